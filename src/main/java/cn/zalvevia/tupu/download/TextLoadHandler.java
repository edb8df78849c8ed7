package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.Logger;

import com.a.a.a.e;

class TextLoadHandler extends e {
	private final Handler handler;
	private final Context context;
	private final int categoryId;

	TextLoadHandler(Handler handler, Context context, int categoryId) {
		this.handler = handler;
		this.context = context;
		this.categoryId = categoryId;
	}

	@Override
	public void a(Throwable error, String content) {
		super.a(error, content);
		Logger.log("网络错误");
		UiUtil.sendMessage(handler, 101, 0, 0,
				context.getString(R.string.net_timeout));
	}

	@Override
	public void a(String content) {
		super.a(content);
		JsonResponseParser.parseLoginCheck(context, handler, categoryId,
				content);
	}
}
