/*
 * Update-check callback for User_center: a non-empty result shows the already-latest-version
 * toast, and an empty result shows nothing.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.AppUpdater;

class VersionCheckCallback implements AppUpdater.UpdateListener {
    final User_center activity;

    VersionCheckCallback(User_center activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        if (!result.equals("")) {
            UiUtil.showToast(activity.context, "已经是最新版本了");
        }
    }
}
