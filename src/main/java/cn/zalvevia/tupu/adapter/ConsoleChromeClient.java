package cn.zalvevia.tupu.adapter;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Both callbacks return true, which marks page alerts and console messages as handled here. No
 * alert dialog is shown; the alert is confirmed, so the page's script goes on.
 */
class ConsoleChromeClient extends WebChromeClient {
	final WebPagerAdapter adapter;

	ConsoleChromeClient(WebPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		result.confirm();
		return true;
	}

	public boolean onConsoleMessage(ConsoleMessage cm) {
		return true;
	}
}
