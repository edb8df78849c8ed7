/*
 * Requests the stored user's credit, sending the uid (0 if none is saved). The reply comes back to
 * User_center's handler as what 160, which sets the credit view.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;

class UserInfoRunnable implements Runnable {
    final User_center activity;

    UserInfoRunnable(User_center activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int userId = PrefsUtil.getInstance(activity.context).get("oauth_uid", 0);
        RequestParams params = new RequestParams();
        params.put("uid", String.valueOf(userId));
        ApiRequests.loadCredit(activity.context, activity.handler, 160, params);
    }
}
