package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.util.PrefsUtil;

class HeadPicSyncTask implements Runnable {
	final MainActivity activity;

	private final int picId;

	HeadPicSyncTask(MainActivity activity, int picId) {
		this.activity = activity;
		this.picId = picId;
	}

	@Override
	public void run() {
		// The last sync time is stored per picture id; "0" is sent when none is saved yet.
		String currentTime = PrefsUtil.getInstance(this.activity.context).getString(
				"head_pic_time" + picId, "0");
		ApiRequests.loadHeadNews(this.activity.context,
				this.activity.uiHandler, picId, currentTime);
	}

}
