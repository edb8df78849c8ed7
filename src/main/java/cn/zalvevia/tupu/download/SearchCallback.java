/*
 * Holds the Handler, Context and requestCode from search so the later reply can reach the caller.
 * Code 145 is also what FallbackListCallback sends with a list, so a Handler serving both may
 * receive a String or a list under 145.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Callback for search. Failure sends 145 with net_no text, not net_timeout and not cached
 * data. The body goes to parseNewsListOnly.
 */
class SearchCallback extends AsyncHttpResponseHandler {

    private final Handler handler;
    private final Context context;
    private final int requestCode;

    SearchCallback(Handler handler, Context context, int requestCode) {
        this.handler = handler;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public void onFailure(Throwable d, String str) {
        super.onFailure(d, str);
        Logger.log("有网络，但是服务器连不上");
        UiUtil.sendMessage(handler, 145,
                0, 0, context.getString(R.string.net_no));
    }

    @Override
    public void onSuccess(int code, String s) {
        super.onSuccess(code, s);
        Logger.log(s);
        // Only the success path forwards requestCode; failure sends the fixed code 145 regardless
        // of it.
        JsonResponseParser.parseNewsListOnly(context, s,
                handler, requestCode);

    }

}
