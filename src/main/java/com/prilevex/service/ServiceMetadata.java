package com.prilevex.service;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;

/**
 * Service settings read from the raw JSON resource {"baseUrl": "..."}.
 */
public class ServiceMetadata {

	private static String baseUrl;
	private static String serverUrl;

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
				URI base = URI.create(baseUrl);
				serverUrl = base.getScheme() + "://" + base.getRawAuthority();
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

	/** The scheme, host and port of the base URL, without a path or a closing "/" (http://host:port). */
	public static String getServerUrl() {
		return serverUrl;
	}
}
