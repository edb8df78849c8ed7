/*
 * Passes the email-change reply to the caller's Handler. It keeps only the constructor values, and
 * the parser decides what message a successful reply produces.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Callback for modifyEmail. Failure sends 101 with net_timeout. The body is logged, then passed
 * to parseEmailResult with the request code.
 */
class EmailCallback extends AsyncHttpResponseHandler {

    /**
     * Fixed at construction; the request code is forwarded to parseEmailResult exactly as given.
     */
    private final Handler handler;
    private final Context context;
    private final int requestCode;

    EmailCallback(Handler handler, Context context, int requestCode) {
        this.handler = handler;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public void onFailure(Throwable d, String str) {
        super.onFailure(d, str);
        Logger.log("有网络，但是服务器连不上");
        UiUtil.sendMessage(handler, 101,
                0, 0, context.getString(R.string.net_timeout));
    }

    /**
     * This overrides the two-argument onSuccess; apart from the super call, the status code is
     * ignored.
     */
    @Override
    public void onSuccess(int code, String s) {
        super.onSuccess(code, s);
        Logger.log(s);
        JsonResponseParser.parseEmailResult(context, handler, requestCode, s);
    }
}
