package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.UiUtil;

class BannerAutoScrollTask implements Runnable {
	final MainActivity activity;

	BannerAutoScrollTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Each pass, with a non-empty banner list and no finger down, posts message 123 carrying
		// the current index, then advances it, until the main screen finishes.
		while (!this.activity.isFinishing()) {
			try {
				Thread.sleep(100); // a pass that posts nothing must not spin
			} catch (InterruptedException e) {
			}
			if (this.activity.bannerList != null && this.activity.bannerList.size() > 0) {
				// 手指未按住轮播图时才自动切换
				if (this.activity.isRunning) {
					UiUtil.sendMessage(this.activity.uiHandler,
							123,
							this.activity.bannerIndex.get(), 0, 0);
					this.activity.advanceBanner();
				}

			}
		}
	}

}
