/*
 * Finishes ShowGif on tap, with no animation override or other step.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;

class ShowGifCloseListener implements View.OnClickListener {
    final ShowGif activity;

    ShowGifCloseListener(ShowGif activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
