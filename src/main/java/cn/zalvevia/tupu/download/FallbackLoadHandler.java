package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.Logger;

import com.a.a.a.e;

// Reports a timeout on network failure, otherwise hands the response to the parser
class FallbackLoadHandler extends e {
	private final Handler handler;
	private final Context context;

	FallbackLoadHandler(Handler handler, Context context) {
		this.handler = handler;
		this.context = context;
	}

	@Override
	public void a(Throwable error, String content) {
		super.a(error, content);
		Logger.log("网络错误");
		UiUtil.sendMessage(handler, 101, 0, 0,
				context.getString(R.string.net_timeout));
	}

	@Override
	public void a(int statusCode, String content) {
		super.a(statusCode, content);
		Logger.log(content);
		JsonResponseParser.parseUpdateInfo(context, content, handler);
	}
}
