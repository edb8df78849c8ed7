/*
 * Width in pixels of the activity's default display, as measured in the current orientation.
 */
package cn.zalvevia.tupu.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtils {
	public static int getScreenWidth(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}
}
