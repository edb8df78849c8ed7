/*
 * Holds at most one ProgressDialog: show closes any earlier one first, and dismiss clears the
 * field before closing, so a repeated dismiss finds nothing to do.
 */
package cn.zalvevia.tupu.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A wait dialog with a message. dismiss() may be called from any thread and when nothing shows.
 */
public class LoadingDialog {

    private ProgressDialog dialog;

    public void show(Context context, String message, boolean cancelable) {
        dismiss();
        dialog = ProgressDialog.show(context, null, message, true, cancelable);
    }

    public void dismiss() {
        ProgressDialog shown = dialog;
        dialog = null;
        if (shown != null) {
            shown.dismiss();
        }
    }
}
