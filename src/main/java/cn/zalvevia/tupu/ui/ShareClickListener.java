package cn.zalvevia.tupu.ui;

import android.app.Activity;
import android.view.View;

import cn.zalvevia.tupu.util.ShareHelper;

/**
 * Passes the news title, the current picture's image URL, an empty string and the picture's text
 * to ShareHelper.
 */
class ShareClickListener implements View.OnClickListener {
    final ShowGif activity;

    ShareClickListener(ShowGif activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.shareWithImage((Activity) activity.context, activity.shareService, activity.news.getTitle(), activity.items.get(activity.currentIndex).getImageUrl(), "", activity.items.get(activity.currentIndex).getText());
    }
}
