/*
 * Closes the feedback screen; overridePendingTransition is called right after finish so the slide
 * animations apply to this exit.
 */
package cn.zalvevia.tupu.ui;

import android.app.Activity;
import android.view.View;

import cn.zalvevia.tupu.R;

class FeedbackBackListener implements View.OnClickListener {
    final User_feedback activity;

    FeedbackBackListener(User_feedback activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        ((Activity) activity.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_left_out);
    }
}
