/*
 * Handles a down-vote tap on ShowGif's current picture, reading that picture from activity.items
 * at activity.currentIndex on every click.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;
import android.widget.Button;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.VoteStore;
import cn.zalvevia.tupu.download.UiUtil;

/**
 * Down-vote for the current picture. It shares its once-only pid mark with
 * DingClickListener.
 */
class CaiClickListener implements View.OnClickListener {
    final ShowGif activity;

    CaiClickListener(ShowGif activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If this pid is already marked, the tap only shows a toast: the label is not changed and
        // no request is sent.
        if (VoteStore.isVoted(activity.context, activity.items.get(activity.currentIndex).getPicId() + "")) {
            UiUtil.showToast(activity.context, "您已经踩过了");
            return;
        }
        ((Button) v).setText("踩  " + (activity.items.get(activity.currentIndex).getCaiCount() + 1));
        UiUtil.showToast(activity.context, "踩   +1");
        // The mark is saved before the request is sent, so a repeat tap is refused locally
        // whatever the request's outcome.
        VoteStore.markVoted(activity.context, activity.items.get(activity.currentIndex).getPicId() + "");
        ApiRequests.voteCai(activity.context, activity.items.get(activity.currentIndex).getPicId() + "");
    }
}
