package cn.zalvevia.tupu.download;

import android.content.Context;

import cn.zalvevia.tupu.util.Logger;

import com.a.a.a.e;

/**
 * Reports addFavorite only by toast. The body is never examined, so any reply here shows "已收藏".
 */
class FavoriteCallback extends e {

    private final Context context;

    FavoriteCallback(Context context) {
        this.context = context;
    }

    @Override
    public void a(Throwable d, String str) {
        super.a(d, str);
        Logger.log("网络错误");
        UiUtil.showToast(context, "收藏失败");
    }

    @Override
    public void a(String s) {
        super.a(s);
        UiUtil.showToast(context, "已收藏");
    }
}
