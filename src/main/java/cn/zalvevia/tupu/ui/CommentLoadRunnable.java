package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;

import com.loopj.android.http.RequestParams;

/**
 * Counts a read of the news, its id sent as nid. The reply uses message code 0.
 */
class CommentLoadRunnable implements Runnable {
    final ShowGif activity;

    CommentLoadRunnable(ShowGif activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RequestParams params = new RequestParams();
        params.put("nid", "" + activity.news.getNewsId());
        ApiRequests.addReadCount(activity.context, activity.handler, 0, params);
    }
}
