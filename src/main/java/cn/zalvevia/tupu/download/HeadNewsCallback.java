/*
 * Fetches the head-news list for one category. A successful body goes to parseHeadNews with the
 * category id. On failure, the items stored locally for that category are posted instead, so the
 * screen still gets a list offline.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

/**
 * 收藏信息获取本地缓存
 */
class HeadNewsCallback extends AsyncHttpResponseHandler {
	private final int categoryId;
	private final Context context;
	private final Handler handler;

	HeadNewsCallback(int categoryId, Context context, Handler handler) {
		this.categoryId = categoryId;
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		Logger.log("网络错误");
		// Network failure: fall back to the locally cached collection
		ArrayList<BookDetail> cached = ItemStore.queryByType(categoryId,
				context);
		// Message 121 carries the cached list as its object, not an error string, so the receiver
		// gets data on both paths.
		UiUtil.sendMessage(handler, 121, 0, 0,
				cached);
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		Logger.log(content);
		JsonResponseParser
				.parseHeadNews(context, content, handler, categoryId);
	}
}
