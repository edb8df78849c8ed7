/*
 * Closes the gender dialog on tap without saving or sending anything.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;

class SelectGenderCloseListener implements View.OnClickListener {
    final SelectGecderDialogActivity activity;

    SelectGenderCloseListener(SelectGecderDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
