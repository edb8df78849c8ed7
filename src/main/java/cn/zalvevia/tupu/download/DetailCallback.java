package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.Logger;

import com.a.a.a.e;

/**
 * Callback for loadRanking. Failure sends 101 with net_timeout. The body is logged, then passed
 * with the request code to parseModifyResult.
 */
class DetailCallback extends e {

    private final Handler handler;
    private final Context context;
    private final int requestCode;

    DetailCallback(Handler handler, Context context, int requestCode) {
        this.handler = handler;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public void a(Throwable d, String str) {
        super.a(d, str);
        Logger.log("网络错误");
        UiUtil.sendMessage(handler, 101,
                0, 0, context.getString(R.string.net_timeout));
    }

    @Override
    public void a(String s) {
        super.a(s);
        Logger.log(s);
        JsonResponseParser.parseModifyResult(context, handler, requestCode, s);
    }
}
