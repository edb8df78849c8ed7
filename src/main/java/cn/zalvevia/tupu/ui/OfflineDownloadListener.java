/*
 * Mirrors offline download progress into the main screen's notification: start clears any old one,
 * each progress update writes its text into lixian_jindu and posts it again, and finish writes
 * completion text and shows a toast.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.download.DownloadManager;
import cn.zalvevia.tupu.download.UiUtil;

class OfflineDownloadListener implements DownloadManager.DownloadListener {
	final MainActivity activity;

	OfflineDownloadListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		this.activity.notificationManager.cancel(MainActivity.NOTIFICATION_ID);// 清空通知
	}

	@Override
	public void onProgress(String description) {
		this.activity.downloadNotification.contentView.setTextViewText(
				R.id.lixian_jindu, description);
		// Notifying with the same NOTIFICATION_ID replaces the shown notification instead of
		// adding another one.
		this.activity.notificationManager.notify(MainActivity.NOTIFICATION_ID,
				this.activity.downloadNotification);
	}

	@Override
	public void onFinish() {
		this.activity.downloadNotification.contentView.setTextViewText(
				R.id.lixian_jindu, "看图片时，不用联网都可以看了");
		this.activity.downloadNotification.contentView.setTextViewText(
				R.id.lixian_description, "成功下载当前角色下分类的离线内容");
		this.activity.notificationManager.notify(MainActivity.NOTIFICATION_ID,
				this.activity.downloadNotification);
		UiUtil.showToast(this.activity.context, "离线下载完成！");
	}

}
