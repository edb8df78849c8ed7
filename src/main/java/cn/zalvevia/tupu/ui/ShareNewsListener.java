package cn.zalvevia.tupu.ui;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import cn.zalvevia.tupu.util.ShareHelper;

/**
 * Shares the news cover with a fixed link. The current picture's text has its HTML markup stripped
 * before sending.
 */
class ShareNewsListener implements View.OnClickListener {
    final ShowGif activity;

    ShareNewsListener(ShowGif activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.shareWithImage((Activity) activity.context,
                activity.shareService,
                activity.news.getTitle(),
                activity.news.getPic1(),
                "http://news.163.com/photoview/00AP0001/73388.html#p=A5C7PME000AP0001",
                Html.fromHtml(activity.items.get(activity.currentIndex).getText()).toString());
    }
}
