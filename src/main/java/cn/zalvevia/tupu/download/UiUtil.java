/*
 * Small UI helpers for the download and login code: a toast shortcut and a way to queue a message
 * on a Handler.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class UiUtil {
	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, 100).show();
	}

	public static void sendMessage(Handler handler, int what, int arg1,
			int arg2, Object obj) {
		// obtainMessage takes a pooled Message aimed at this handler, so handleMessage runs on the
		// handler's own thread.
		Message msg = handler.obtainMessage(what, arg1, arg2, obj);
		handler.sendMessage(msg);
	}
}
