/*
 * Reports the result of addFavorite by toast instead of a Handler: a network failure shows a
 * collect-failed message, and success shows a collected message without reading the body.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;

import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

class FavoriteCallback extends AsyncHttpResponseHandler {

    private final Context context;

    FavoriteCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Throwable d, String str) {
        super.onFailure(d, str);
        Logger.log("网络错误");
        UiUtil.showToast(context, "收藏失败");
    }

    @Override
    public void onSuccess(String s) {
        super.onSuccess(s);
        UiUtil.showToast(context, "已收藏");
    }
}
