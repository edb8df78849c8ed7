/*
 * Handler for the gender dialog that acts on no message itself; every message only reaches the
 * base Handler method.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;

class SelectGenderHandler extends Handler {
    final SelectGecderDialogActivity activity;

    SelectGenderHandler(SelectGecderDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
