/*
 * Helpers over shared preferences: a login check, a once-per-day credit gate that stores its own
 * timestamp, and relative time formatting done by CommonUtils.
 */
package cn.zalvevia.tupu.util;

import android.content.Context;

public class AccountUtils {

	public static boolean isLoggedIn(Context context) {
		return PrefsUtil.getInstance(context).getBoolean("oauth_isLogin", false);
	}

	/**
	 * Credit is added once a day: true (and today noted) when it was not added today yet.
	 */
	public static boolean canAddCredit(Context context) {
		PrefsUtil prefs = PrefsUtil.getInstance(context);
		// credit_time holds seconds since the epoch as text. The default "0" is the epoch, not
		// today, so the first call ever returns true.
		if (CommonUtils.isToday(Long.parseLong(prefs.getString("credit_time", "0")))) {
			return false;
		}
		// Checking also uses up the day's allowance, so a second call on the same day returns
		// false.
		prefs.putString("credit_time", System.currentTimeMillis() / 1000 + "");
		return true;
	}

	/**
	 * A comment's time ("yyyy-MM-dd HH:mm:ss") as text relative to now.
	 */
	public static String formatTime(String ptime) {
		return CommonUtils.formatRelativeTime(ptime);
	}
}
