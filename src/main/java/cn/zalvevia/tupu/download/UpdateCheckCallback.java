/*
 * Handles the update-check reply. Failure posts 101 with net_timeout to the Handler. A body is
 * logged and then given to parseUpdateInfo, which alone decides whether an update is reported.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

// Reports a timeout on network failure, otherwise hands the response to the parser
class UpdateCheckCallback extends AsyncHttpResponseHandler {
	private final Handler handler;
	private final Context context;

	UpdateCheckCallback(Handler handler, Context context) {
		this.handler = handler;
		this.context = context;
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		Logger.log("网络错误");
		UiUtil.sendMessage(handler, 101, 0, 0,
				context.getString(R.string.net_timeout));
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		Logger.log(content);
		// No request code exists here, and parseUpdateInfo takes the body before the Handler.
		JsonResponseParser.parseUpdateInfo(context, content, handler);
	}
}
