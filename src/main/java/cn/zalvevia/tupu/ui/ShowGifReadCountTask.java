/*
 * Same read-count request as DetailsReadCountTask, but for ShowGif. The news, context and handler
 * fields are read at run time, so they must be set before the task runs.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;

import com.loopj.android.http.RequestParams;

/**
 * Reports a read of the news item, sending its id as nid to the read-count request.
 */
class ShowGifReadCountTask implements Runnable {
    final ShowGif activity;

    ShowGifReadCountTask(ShowGif activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RequestParams params = new RequestParams();
        params.put("nid", "" + activity.news.getNewsId());
        ApiRequests.addReadCount(activity.context, activity.handler, 0, params);
    }
}
