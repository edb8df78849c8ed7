/*
 * Runnable that reports one read of the news shown in DetailsActivity1. It reads the activity's
 * news, context and handler fields only when it runs, so news must be set by then.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;

import com.loopj.android.http.RequestParams;

class DetailsReadCountTask implements Runnable {
	final DetailsActivity1 detailsActivity;

	DetailsReadCountTask(DetailsActivity1 detailsActivity) {
		this.detailsActivity = detailsActivity;
	}

	@Override
	public void run() {
		RequestParams params = new RequestParams();
		// Sends the news item's id as nid to the read-count request.
		params.put("nid", "" + detailsActivity.news.getNewsId());
		ApiRequests.addReadCount(detailsActivity.context,
                detailsActivity.handler, 0, params);
	}
}
