package com.prilevex.service;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Service settings read from the raw JSON resource {"baseUrl": "..."}.
 */
public class ServiceMetadata {

	private static String baseUrl;

	/** Reads and closes the stream; stringRClass is not needed by this format. */
	public static void register(InputStream in, Class<?> stringRClass) {
		try {
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0;) {
					bytes.write(buffer, 0, n);
				}
				baseUrl = new JSONObject(bytes.toString("UTF-8")).getString("baseUrl");
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The URL that operation names are appended to; it ends with "/". */
	public static String getBaseUrl() {
		return baseUrl;
	}
}
