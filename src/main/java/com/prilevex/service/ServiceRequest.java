package com.prilevex.service;

import android.os.Handler;
import android.os.Looper;

import com.prilevex.serialization.JsonBinder;
import com.prilevex.task.TaskPool;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * One call of a service operation: POST <baseUrl><operation> with the arguments as a JSON array,
 * the reply bound to the element class (a JSON array gives an ArrayList of it).
 */
public class ServiceRequest {

	private final ServiceManager manager;
	private final String operation;
	private Class<?> elementClass;
	private Object[] arguments = new Object[0];

	ServiceRequest(ServiceManager manager, String operation) {
		this.manager = manager;
		this.operation = operation;
	}

	/** The element class, also when the callback expects an ArrayList of it. */
	public ServiceRequest returns(Class<?> elementClass) {
		this.elementClass = elementClass;
		return this;
	}

	/** Positional arguments, sent in this order. */
	public ServiceRequest with(Object... arguments) {
		this.arguments = arguments;
		return this;
	}

	/** Sends the request off the UI thread; the callback runs on the UI thread. */
	@SuppressWarnings("unchecked")
	public void whenDone(final DataCallback<?> callback) {
		manager.pending.incrementAndGet();
		TaskPool.obtainConcurrent().addTask(new Runnable() {
			@Override
			public void run() {
				ServiceContext context;
				Object result = null;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(ServiceMetadata.getBaseUrl() + operation).openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
					OutputStream out = connection.getOutputStream();
					try {
						out.write(JsonBinder.toJson(Arrays.asList(arguments)).toString().getBytes(StandardCharsets.UTF_8));
					} finally {
						out.close();
					}
					if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
						result = JsonBinder.fromJson(read(connection.getInputStream()), elementClass);
						context = new ServiceContext(true, null);
					} else {
						context = new ServiceContext(false, message(read(connection.getErrorStream())));
					}
				} catch (Exception e) {
					context = new ServiceContext(false, null);
				}
				final ServiceContext done = context;
				final Object value = result;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						try {
							((DataCallback<Object>) callback).run(done, value);
						} finally {
							manager.pending.decrementAndGet();
						}
					}
				});
			}
		});
	}

	private static String read(InputStream in) throws Exception {
		if (in == null) {
			return "";
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
			return bytes.toString("UTF-8");
		} finally {
			in.close();
		}
	}

	/** The "message" of a JSON object reply, or null. */
	private static String message(String body) {
		try {
			JSONObject reply = new JSONObject(body);
			return reply.isNull("message") ? null : reply.getString("message");
		} catch (Exception e) {
			return null;
		}
	}
}
