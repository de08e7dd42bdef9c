package com.prilevex.serialization;

import android.util.Base64;

import com.prilevex.DateTime;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Converts between Java values and org.json values using the @JsonField names.
 */
public class JsonBinder {

	/**
	 * Strings, numbers and booleans stay as they are, null becomes JSON null, DateTime its
	 * "yyyy-MM-dd HH:mm:ss" text, a File the base64 of its bytes, a collection an array, and any
	 * other object a JSON object of its @JsonField fields.
	 */
	public static Object toJson(Object value) throws Exception {
		if (value == null) {
			return JSONObject.NULL;
		} else if (value instanceof String || value instanceof Number || value instanceof Boolean) {
			return value;
		} else if (value instanceof DateTime) {
			return value.toString();
		} else if (value instanceof File) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			InputStream in = new FileInputStream((File) value);
			try {
				byte[] buffer = new byte[65536];
				for (int n; (n = in.read(buffer)) > 0;) {
					bytes.write(buffer, 0, n);
				}
			} finally {
				in.close();
			}
			return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
		} else if (value instanceof Collection) {
			JSONArray array = new JSONArray();
			for (Object item : (Collection<?>) value) {
				array.put(toJson(item));
			}
			return array;
		}
		JSONObject object = new JSONObject();
		for (Field field : value.getClass().getFields()) {
			JsonField json = field.getAnnotation(JsonField.class);
			if (json != null) {
				object.put(json.name(), toJson(field.get(value)));
			}
		}
		return object;
	}

	/** Binds a reply body: an array gives an ArrayList of elementClass, empty or "null" gives null. */
	public static Object fromJson(String body, Class<?> elementClass) throws Exception {
		body = body.trim();
		if (body.isEmpty()) {
			return null;
		}
		Object json = new JSONTokener(body).nextValue();
		return json instanceof JSONArray ? read(json, ArrayList.class, elementClass) : read(json, elementClass, Object.class);
	}

	/** Converts one JSON value to type; elementClass is used only when type is a list. */
	private static Object read(Object json, Class<?> type, Class<?> elementClass) throws Exception {
		if (json == null || json == JSONObject.NULL) {
			return null;
		} else if (type == String.class) {
			return json.toString();
		} else if (type == int.class || type == Integer.class) {
			return number(json).intValue();
		} else if (type == long.class || type == Long.class) {
			return number(json).longValue();
		} else if (type == double.class || type == Double.class) {
			return number(json).doubleValue();
		} else if (type == float.class || type == Float.class) {
			return number(json).floatValue();
		} else if (type == boolean.class || type == Boolean.class) {
			return json instanceof Number ? ((Number) json).intValue() != 0 : Boolean.parseBoolean(json.toString());
		} else if (type == DateTime.class) {
			return dateTime(json.toString());
		} else if (List.class.isAssignableFrom(type)) {
			JSONArray array = (JSONArray) json;
			ArrayList<Object> list = new ArrayList<Object>();
			for (int i = 0; i < array.length(); i++) {
				list.add(read(array.get(i), elementClass, Object.class));
			}
			return list;
		}
		JSONObject object = (JSONObject) json;
		Object target = type.getDeclaredConstructor().newInstance();
		for (Field field : type.getFields()) {
			JsonField key = field.getAnnotation(JsonField.class);
			if (key == null || !object.has(key.name())) {
				continue;
			}
			Object value = read(object.get(key.name()), field.getType(), elementClass(field, key));
			if (value != null) {
				field.set(target, value);
			}
		}
		return target;
	}

	/** A list field's element class: type= when given, otherwise the field's generic argument. */
	private static Class<?> elementClass(Field field, JsonField key) {
		if (key.type() != Object.class) {
			return key.type();
		}
		Type generic = field.getGenericType();
		if (generic instanceof ParameterizedType) {
			Type argument = ((ParameterizedType) generic).getActualTypeArguments()[0];
			if (argument instanceof Class) {
				return (Class<?>) argument;
			}
		}
		return Object.class;
	}

	private static Number number(Object json) {
		return json instanceof Number ? (Number) json : Double.valueOf(json.toString());
	}

	/** Reads "yyyy-MM-dd[ HH:mm[:ss]]", also with 'T' between date and time; null when empty. */
	private static DateTime dateTime(String text) {
		String[] parts = text.trim().split("[-T :.]");
		if (parts.length < 3) {
			return null;
		}
		int[] values = new int[6];
		for (int i = 0; i < parts.length && i < 6; i++) {
			values[i] = Integer.parseInt(parts[i]);
		}
		return new DateTime(values[0], values[1], values[2], values[3], values[4], values[5], 0);
	}
}
