/*
 * Every getInstance call wraps a new object around the same private "tupu" preferences file, so
 * instances share stored values but no fields. Each put uses commit, which writes to disk before
 * returning.
 */
package cn.zalvevia.tupu.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class PrefsUtil {
	private static final String PREFS_NAME = "tupu";

	private SharedPreferences prefs;

	private PrefsUtil(Context context) {
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static PrefsUtil getInstance(Context context) {
		return new PrefsUtil(context);
	}

	/**
	 * An absent key returns the default object itself.
	 */
	public String getString(String key, String... defValue) {
		// Only the first default passed is used; any further ones are ignored.
		return prefs.getString(key, defValue[0]);
	}

	public int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	/**
	 * The get and put overloads only forward to the typed methods, chosen by argument type.
	 */
	public int get(String key, int defValue) {
		return getInt(key, defValue);
	}

	public boolean get(String key, Boolean defValue) {
		return getBoolean(key, defValue);
	}

	public void putString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	public void putInt(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public void put(String key, String value) {
		putString(key, value);
	}
}
