package cn.zalvevia.tupu.download;

import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Callback for modifyGender; it logs failures and never examines the body.
 */
class ErrorOnlyCallback extends AsyncHttpResponseHandler {

    @Override
    public void onFailure(Throwable d, String str) {
        super.onFailure(d, str);
        Logger.log("网络错误");
    }

    @Override
    public void onSuccess(String s) {
        super.onSuccess(s);

    }
}
