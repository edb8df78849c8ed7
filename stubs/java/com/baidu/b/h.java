/*
 * Stand-in for the Baidu mobile analytics SDK (obfuscated class com.baidu.b.h): no analytics here,
 * so both calls do nothing.
 */
package com.baidu.b;

import android.content.Context;

public class h {

	/** Sets the channel. */
	public static void a(Context context, String channel, boolean withPreference) {
	}

	/** Sets the report policy. */
	public static void a(Context context, int policy) {
	}
}
