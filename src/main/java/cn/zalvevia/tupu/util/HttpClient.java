package cn.zalvevia.tupu.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * The app's one AsyncHttpClient; every request is a POST.
 */
public class HttpClient {
	private static HttpClient instance;

	private AsyncHttpClient client = new AsyncHttpClient();

	public static synchronized HttpClient getInstance() {
		if (instance == null) {
			instance = new HttpClient();
		}
		return instance;
	}

	public void request(String url, RequestParams params,
			AsyncHttpResponseHandler handler) {
		client.post(url, params, handler);
	}

	public void request(Context context, String url, RequestParams params,
			AsyncHttpResponseHandler handler) {
		client.post(context, url, params, handler);
	}
}
