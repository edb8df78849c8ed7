/*
 * Keeps one loopj AsyncHttpClient behind a lazily built singleton. Both overloads send the params
 * as a POST and leave the reply to the caller's handler, so every screen shares the one client.
 */
package cn.zalvevia.tupu.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * The app's one AsyncHttpClient; every request is a POST.
 */
public class HttpClient {
	private static HttpClient instance;

	private AsyncHttpClient client = new AsyncHttpClient() {
		// loopj hands every request one shared HttpContext, where requests running at once read
		// each other's connection; each request gets its own context over the shared one.
		@Override
		protected void sendRequest(DefaultHttpClient client, HttpContext httpContext,
				HttpUriRequest uriRequest, String contentType,
				AsyncHttpResponseHandler responseHandler, Context context) {
			super.sendRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType,
					responseHandler, context);
		}
	};

	/**
	 * Synchronized so that two threads making the first call cannot build two clients.
	 */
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

	/**
	 * Passes the context on to loopj with the request, which lets loopj cancel requests per
	 * context.
	 */
	public void request(Context context, String url, RequestParams params,
			AsyncHttpResponseHandler handler) {
		client.post(context, url, params, handler);
	}
}
