/*
 * Stop entry of the popup menu: it swaps back to the download entry, shows a toast, closes the
 * popup and stops the shared downloader.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;
import android.widget.TextView;

import cn.zalvevia.tupu.download.UiUtil;

/**
 * stopView is the stop entry, hidden again, and downloadView the download entry, shown again.
 */
class StopOfflineClickListener implements android.view.View.OnClickListener {
	final PopupMenuClickListener owner;
	private final TextView stopView;
	private final TextView downloadView;
	
	StopOfflineClickListener(PopupMenuClickListener owner, TextView stopView, TextView downloadView) {
		this.owner = owner;
		this.stopView = stopView;
		this.downloadView = downloadView;
	}

	@Override
	public void onClick(View v) {
		stopView.setVisibility(View.GONE);
        downloadView.setVisibility(View.VISIBLE);
        UiUtil.showToast(this.owner.activity.context, "已停止离线，您可查看已离线的内容");
        this.owner.activity.popupWindow.dismiss();
        // stopDownload goes through the main screen's downloader field, which the download entry
        // fills with DownloadManager's shared instance.
        this.owner.activity.downloader.stopDownload();
       
	}

}
