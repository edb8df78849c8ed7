/*
 * Behaves the same as LoggingCallback. It holds no Handler or Context, so read-count replies never
 * change the screen.
 */
package cn.zalvevia.tupu.download;

import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Callback for addReadCount; it only logs the failure or the body.
 */
class LoggingStringCallback extends AsyncHttpResponseHandler {

    @Override
    public void onFailure(Throwable d, String str) {
        super.onFailure(d, str);
        Logger.log("网络错误");
    }

    @Override
    public void onSuccess(String s) {
        super.onSuccess(s);
        Logger.log(s);
    }
}
