/*
 * Moves Welcome on to its next screen for every message, so any reply, known or not, ends the
 * wait. What 101 and 103 first show msg.obj's text as a toast.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.download.UiUtil;

class WelcomeHandler extends Handler {
    final Welcome activity;

    WelcomeHandler(Welcome activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 140:
                activity.openNextScreen();
                return;
            case 101:
                // msg.obj must be non-null here, because toString() is called on it.
                UiUtil.showToast(activity.context, msg.obj.toString());
                activity.openNextScreen();
                return;
            case 103:
                UiUtil.showToast(activity.context, msg.obj.toString());
                activity.openNextScreen();
                return;
            default:
                activity.openNextScreen();
                return;
        }
    }
}
