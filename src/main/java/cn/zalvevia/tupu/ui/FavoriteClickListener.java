/*
 * Adds ShowGif's current picture to the user's favorites from a direct button. It runs the same
 * network, login and uid checks as CollectItemListener but has no popup to close. Only when all
 * three pass are the uid and news id sent via ApiRequests.addFavorite.
 */
package cn.zalvevia.tupu.ui;

import android.content.Intent;
import android.view.View;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.Logger;
import cn.zalvevia.tupu.util.NetworkUtil;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;

class FavoriteClickListener implements View.OnClickListener {
    final ShowGif activity;

    FavoriteClickListener(ShowGif activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtil.isNetworkAvailable(activity.context)) {
            if (PrefsUtil.getInstance(activity.context).get("oauth_isLogin", Boolean.valueOf(false))) {
                int userId = PrefsUtil.getInstance(activity.context).get("oauth_uid", 0);
                // A logged-in state whose uid is still 0 returns without a request or any toast.
                if (userId != 0) {
                    RequestParams params = new RequestParams();
                    params.put("uid", String.valueOf(userId));
                    params.put("nid", String.valueOf(activity.items.get(activity.currentIndex).getNewsId()));
                    ApiRequests.addFavorite(activity.context, params);
                    return;
                }
                return;
            }
            // A logged-out user is sent to Login and the favorite is dropped; it is not retried
            // after login.
            activity.startActivity(new Intent(activity.context, Login.class));
            UiUtil.showToast(activity.context, "请登录！");
            return;
        }
        Logger.log("没有网络");
        UiUtil.showToast(activity.context, "网络受限");
    }
}
