/*
 * Closes the picture-selection dialog on tap; nothing else is done.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;

class SelectPicCloseListener implements View.OnClickListener {
    final SelectPicDialogActivity activity;

    SelectPicCloseListener(SelectPicDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
