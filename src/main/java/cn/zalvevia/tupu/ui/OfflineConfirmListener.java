/*
 * Positive button of the non-WiFi download prompt: it starts the main screen's downloader and
 * shows the offline notification, reaching the activity through the popup listener chain.
 */
package cn.zalvevia.tupu.ui;

import android.content.DialogInterface;

class OfflineConfirmListener implements android.content.DialogInterface.OnClickListener {
	final OfflineDownloadClickListener owner;

	OfflineConfirmListener(OfflineDownloadClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.owner.owner.activity.downloader.startDownload();
		this.owner.owner.activity.showOfflineNotification();
	}

}
