package com.fenvevo.tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The parts of an Alipay result string "resultStatus={9000};memo={...};result={...}".
 */
public class PayResult {

	private String resultStatus;
	private String result;

	/** Null, or a string without a part, leaves that part null. */
	public PayResult(String rawResult) {
		resultStatus = part(rawResult, "resultStatus");
		result = part(rawResult, "result");
	}

	private static String part(String raw, String name) {
		if (raw == null) {
			return null;
		}
		Matcher m = Pattern.compile("(?:^|;)" + name + "=\\{(.*?)\\}(?=;|$)", Pattern.DOTALL).matcher(raw);
		return m.find() ? m.group(1) : null;
	}

	/** "9000" paid, "8000" pending, "6001" cancelled; anything else failed. */
	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
