/*
 * Keeps the Context, Handler and requestCode from loadCollectedNews so the reply can be handled
 * later. Only the success path uses requestCode, since failure always sends the fixed code 145.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

/**
 * Callback for loadCollectedNews. Failure falls back to all CollectionStore items under 145 (offline uses 146).
 * The body goes to parseNewsListCached.
 */
class FallbackListCallback extends AsyncHttpResponseHandler {

    private final Context context;
    private final Handler handler;
    private final int requestCode;


    FallbackListCallback(Context context, Handler handler, int requestCode) {
        this.context = context;
        this.handler = handler;
        this.requestCode = requestCode;
    }


    @Override
    public void onFailure(Throwable d, String str) {
        super.onFailure(d, str);
        Logger.log("有网络，但是服务器连不上");
        // Loads every stored collected item rather than a subset, so this fallback list can be
        // long.
        ArrayList<BookDetail> list = CollectionStore.loadAll(context);
        UiUtil.sendMessage(handler, 145,
                0, 0, list);
    }

    @Override
    public void onSuccess(int code, String s) {
        super.onSuccess(code, s);
        Logger.log(s);
        // The parser receives the raw body together with the Handler and requestCode.
        JsonResponseParser.parseNewsListCached(context, s,
                handler, requestCode);

    }

}
