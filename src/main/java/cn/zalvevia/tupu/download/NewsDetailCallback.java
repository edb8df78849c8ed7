/*
 * Fetches one news item's picture list for a category. A successful body goes to
 * parseArticleDetailAndSave with the page type. A failure reads the stored entries for the
 * category from RecordStore and posts them, so the screen can still show pictures without a
 * network.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

// Loads a news item's pictures and stores them; falls back to the local cache on network failure
class NewsDetailCallback extends AsyncHttpResponseHandler {
	private final Context context;
	private final int categoryId;
	private final Handler handler;
	private final int pageType;

	NewsDetailCallback(Context context, int categoryId, Handler handler,
			int pageType) {
		this.context = context;
		this.categoryId = categoryId;
		this.handler = handler;
		this.pageType = pageType;
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		Logger.log("网络错误");

		// No network -> fall back to local cache
		ArrayList<ReadSettings> cached = RecordStore.loadEntries(context,
				categoryId);
		// This uses code 101, like the timeout of other callbacks, but its object is the cached
		// ReadSettings list, not a string. The receiver has to tell the two apart by the object's
		// type.
		UiUtil.sendMessage(handler, 101, 0, 0, cached);
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		Logger.log(content);

		// pageType is used only on this path; the failure branch reads by category alone.
		JsonResponseParser.parseArticleDetailAndSave(context, pageType,
				content, handler, categoryId);
	}
}
