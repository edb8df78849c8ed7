package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;

import com.a.a.a.j;

class DetailsFetchTask implements Runnable {
	final DetailsActivity1 detailsActivity;

	DetailsFetchTask(DetailsActivity1 detailsActivity) {
		this.detailsActivity = detailsActivity;
	}

	@Override
	public void run() {
		j params = new j();
		// Sends the news item's getAuthorId value as nid. The reply arrives on the handler with
		// what 0.
		params.a("nid", "" + detailsActivity.news.getAuthorId());
		ApiRequests.loadCollectionStatus(detailsActivity.context,
                detailsActivity.handler, 0, params);
	}
}
