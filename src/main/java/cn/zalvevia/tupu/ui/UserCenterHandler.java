/*
 * Applies results posted to User_center: 138 stores and shows a new avatar, 160 sets the credit
 * text, and 101, 103 and 139 show msg.obj's text as a toast. Unknown what values are ignored.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.ImageLoaderHelper;
import cn.zalvevia.tupu.util.PrefsUtil;

class UserCenterHandler extends Handler {
    final User_center activity;

    UserCenterHandler(User_center activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 138://更新头像
                String path = String.valueOf(msg.obj);
                // A blank path leaves both the saved avatar setting and the view unchanged.
                if (!CommonUtils.isBlank(path)) {
                    // The path is saved to preferences before it is displayed, so
                    // oauth_profile_img and the view show the same image.
                    PrefsUtil.getInstance(activity.context).put("oauth_profile_img", path);
                    ImageLoaderHelper.displayImage(activity.picView, path);
                }
                return;
            case 101:
                UiUtil.showToast(activity.context, String.valueOf(msg.obj));
                return;
            case 103:
                UiUtil.showToast(activity.context, String.valueOf(msg.obj));
                return;
            case 160://加载积分值
                // This value comes from UserInfoRunnable, which requests the credit with what 160.
                activity.creditView.setText(String.valueOf(msg.obj));
                return;
            case 139:
                UiUtil.showToast(activity.context, String.valueOf(msg.obj));
                return;
            default:
                return;
        }
    }
}
