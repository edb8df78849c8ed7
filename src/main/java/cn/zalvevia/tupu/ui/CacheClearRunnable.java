/*
 * Clears the image loader's cache and then dismisses the loading dialog held by User_center.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.util.ImageLoaderHelper;

class CacheClearRunnable implements Runnable {
    final User_center activity;

    CacheClearRunnable(User_center activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImageLoaderHelper.clearCache();
        activity.loadingDialog.dismiss();
    }
}
