/*
 * Thin wrappers over org.json's opt methods, which also convert values where they can: a string
 * "12" reads as 12 through getInt.
 */
package cn.zalvevia.tupu.util;

import org.json.JSONObject;

/**
 * Reads a field of a JSON object; a missing key gives 0, "" or false.
 */
public class JsonFields {

	public static int getInt(JSONObject json, String key) {
		return json.optInt(key);
	}

	public static String getString(JSONObject json, String key) {
		return json.optString(key);
	}

	public static long getLong(JSONObject json, String key) {
		return json.optLong(key);
	}

	public static boolean getBoolean(JSONObject json, String key) {
		return json.optBoolean(key);
	}
}
