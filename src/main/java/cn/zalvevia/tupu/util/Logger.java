/*
 * Writes debug lines under one tag; the "" + turns a null message into "null".
 */
package cn.zalvevia.tupu.util;

import android.util.Log;

public class Logger {
	private static final String TAG = "tupu";

	public static void log(String msg) {
		Log.d(TAG, "" + msg);
	}
}
