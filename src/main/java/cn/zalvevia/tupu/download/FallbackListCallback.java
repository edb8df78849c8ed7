package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.util.Logger;

import com.a.a.a.e;

import java.util.ArrayList;

/**
 * Callback for loadFeed. Failure falls back to all ImageStore items under 145 (offline uses 146).
 * The body goes to parseNewsListCached.
 */
class FallbackListCallback extends e {

    private final Context context;
    private final Handler handler;
    private final int requestCode;


    FallbackListCallback(Context context, Handler handler, int requestCode) {
        this.context = context;
        this.handler = handler;
        this.requestCode = requestCode;
    }


    @Override
    public void a(Throwable d, String str) {
        super.a(d, str);
        Logger.log("有网络，但是服务器连不上");
        ArrayList<BookDetail> list = ImageStore.loadAll(context);
        UiUtil.sendMessage(handler, 145,
                0, 0, list);
    }

    @Override
    public void a(int code, String s) {
        super.a(code, s);
        Logger.log(s);
        JsonResponseParser.parseNewsListCached(context, s,
                handler, requestCode);

    }

}
