package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.util.PrefsUtil;

class HeadPicSyncTask implements Runnable {
	final MainActivity activity;

	private final int categoryId;

	HeadPicSyncTask(MainActivity activity, int categoryId) {
		this.activity = activity;
		this.categoryId = categoryId;
	}

	@Override
	public void run() {
		// The last sync time is stored per category id; "0" is sent when none is saved yet.
		String currentTime = PrefsUtil.getInstance(this.activity.context).getString(
				"head_pic_time" + categoryId, "0");
		ApiRequests.loadHeadNews(this.activity.context,
				this.activity.uiHandler, categoryId, currentTime);
	}

}
