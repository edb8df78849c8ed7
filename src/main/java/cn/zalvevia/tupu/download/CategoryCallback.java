/*
 * Holds the Handler and Context given by loadCategories, so that the asynchronous reply can still
 * reach the caller after the request has been handed off.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Callback for loadCategories. Failure sends 101 with net_timeout, while the offline path used 103. The
 * body goes to parseCategories.
 */
class CategoryCallback extends AsyncHttpResponseHandler {

    private final Handler handler;
    private final Context context;

    CategoryCallback(Handler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onFailure(Throwable d, String str) {
        super.onFailure(d, str);
        Logger.log("有网络，但是服务器连不上");
        UiUtil.sendMessage(handler, 101,
                0, 0, context.getString(R.string.net_timeout));
    }

    @Override
    public void onSuccess(int code, String s) {
        super.onSuccess(code, s);
        // Logs the whole raw body behind a fixed prefix before parsing, so a large response
        // produces an equally large log entry.
        Logger.log("category/n/n/n/n/n/n/n/n/n"+s);
        JsonResponseParser.parseCategories(context, handler, s);
    }
}
