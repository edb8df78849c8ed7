/*
 * Passes the registration reply to the caller's Handler. Failure posts 101 with the net_timeout
 * text. A body goes unlogged to parseRegisterResult.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

class RegisterCallback extends AsyncHttpResponseHandler {
	private final Handler handler;
	private final Context context;
	/**
	 * Whatever its name, this value is passed in the request-code position of parseRegisterResult.
	 */
	private final int categoryId;

	RegisterCallback(Handler handler, Context context, int categoryId) {
		this.handler = handler;
		this.context = context;
		this.categoryId = categoryId;
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		Logger.log("网络错误");
		UiUtil.sendMessage(handler, 101, 0, 0,
				context.getString(R.string.net_timeout));
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		JsonResponseParser.parseRegisterResult(context, handler, categoryId,
				content);
	}
}
