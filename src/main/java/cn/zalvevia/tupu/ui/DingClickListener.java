/*
 * Handles an up-vote tap on ShowGif's current picture. It refuses a pid that is already marked;
 * otherwise it updates the label, marks the pid, sends the vote and may award credit.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;
import android.widget.Button;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.VoteStore;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.PrefsUtil;

class DingClickListener implements View.OnClickListener {
    final ShowGif activity;

    DingClickListener(ShowGif activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The once-only mark is keyed by pid. CaiClickListener uses the same key, so either
        // vote blocks the other.
        if (VoteStore.isVoted(activity.context, "" + activity.items.get(activity.currentIndex).getPicId())) {
            UiUtil.showToast(activity.context, "您已经顶过了");
            return;
        }
        ((Button) v).setText("顶  " + (activity.items.get(activity.currentIndex).getDingCount() + 1));
        UiUtil.showToast(activity.context, "顶   +1");
        VoteStore.markVoted(activity.context, "" + activity.items.get(activity.currentIndex).getPicId());
        ApiRequests.voteDing(activity.context, activity.items.get(activity.currentIndex).getPicId() + "");
        // Credit is added only while the stored dingOrCai_credit value is below 20; at 20 or more
        // the vote is still sent, but no credit is added.
        if (PrefsUtil.getInstance(activity.context).get("dingOrCai_credit", 0) < 20) {
            activity.addCredit();
        }
    }
}
