/*
 * Runs on a worker thread and opens a GET connection with 30-second connect and read timeouts,
 * following redirects. The stream is assigned to the static ApiRequests.stream only on success and
 * is not closed here. On any failure that field keeps whatever it held before, and a toast is
 * shown.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Opens an HTTP input stream for a URL and exposes it through ApiRequests.stream
class StreamOpenTask implements Runnable {
	private final String url;
	private final Context context;

	StreamOpenTask(String url, Context context) {
		this.url = url;
		this.context = context;
	}

	@Override
	public void run() {
		try {
			URL target = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) target
					.openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setInstanceFollowRedirects(true);
			InputStream is = conn.getInputStream();
			ApiRequests.stream = is;
		} catch (Exception e) {
			// A toast needs a Looper thread: shown from the main one.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					UiUtil.showToast(context, "保存失败");
				}
			});
			e.printStackTrace();
		}
	}
}
