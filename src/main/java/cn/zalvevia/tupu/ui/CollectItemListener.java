/*
 * Adds ShowGif's current picture to the user's favorites from the more-menu popup. It checks the
 * network, then the login flag, then the stored uid, in that order. Only when all three pass does
 * it send the uid and the item's news id through ApiRequests.addFavorite.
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

class CollectItemListener implements View.OnClickListener {
    final MoreMenuClickListener popMenu;

    CollectItemListener(MoreMenuClickListener popMenu) {
        this.popMenu = popMenu;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first, so it closes on every path, including the offline and
        // logged-out ones.
        popMenu.activity.popupWindow.dismiss();
        if (NetworkUtil.isNetworkAvailable(popMenu.activity.context)) {
            if (PrefsUtil.getInstance(popMenu.activity.context).get("oauth_isLogin", Boolean.valueOf(false))) {
                int userId = PrefsUtil.getInstance(popMenu.activity.context).get("oauth_uid", 0);
                // A logged-in state whose stored uid is still the default 0 ends silently, with no
                // request and no toast.
                if (userId != 0) {
                    RequestParams params = new RequestParams();
                    params.put("uid", String.valueOf(userId));
                    params.put("nid", String.valueOf(popMenu.activity.items.get(popMenu.activity.currentIndex).getNewsId()));
                    ApiRequests.addFavorite(popMenu.activity.context, params);
                    return;
                }
                return;
            }
            // When not logged in, this opens Login and drops the favorite, so the user must tap it
            // again after logging in.
            popMenu.activity.startActivity(new Intent(popMenu.activity.context, Login.class));
            UiUtil.showToast(popMenu.activity.context, "请登录！");
            return;
        }
        Logger.log("没有网络");
        UiUtil.showToast(popMenu.activity.context, "网络受限");
    }
}
