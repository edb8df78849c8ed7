/*
 * Handles the popup's offline-download entry. It swaps that entry for the stop entry and closes
 * the popup, then with no network it only toasts, on WiFi it starts the download at once, and on
 * other networks it asks first through a Yes/No dialog.
 */
package cn.zalvevia.tupu.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import cn.zalvevia.tupu.download.DownloadManager;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.NetworkUtil;

class OfflineDownloadClickListener implements android.view.View.OnClickListener {
	final PopupMenuClickListener owner;
	private final TextView hideView;
	private final TextView showView;

	OfflineDownloadClickListener(PopupMenuClickListener owner, TextView hideView, TextView showView) {
		this.owner = owner;
		this.hideView = hideView;
		this.showView = showView;
	}

	@Override
	public void onClick(View v) {
		// The entries are swapped before the network checks, so they stay swapped even when no
		// download starts.
		hideView.setVisibility(View.GONE);
		showView.setVisibility(View.VISIBLE);
		this.owner.activity.popupWindow.dismiss();
		// The shared DownloadManager is stored on the activity so the confirm button and the stop
		// entry reach the same instance.
		this.owner.activity.downloader = DownloadManager.getInstance(this.owner.activity.context);
		// 判断网络是否可用，如果不可用，则提示用户网络不可用
		if (!NetworkUtil.isNetworkAvailable(this.owner.activity.context)) {
			UiUtil.showToast(this.owner.activity.context, "网络不可用");
			return;
			// 判断是否是WIFI网络，如果是则直接下载，如果不是则提示用户是否继续
		}
		if (NetworkUtil.isWifi(this.owner.activity.context)) {
			this.owner.activity.downloader.startDownload();
			this.owner.activity.showOfflineNotification();
		} else {// 不是WIFI网络，提示用户是否继续下载
			new AlertDialog.Builder(this.owner.activity.context).setTitle("")
					.setMessage("您当前连接的不是WIFI网络，是否继续？")
					.setPositiveButton("是", new OfflineConfirmListener(this))
					.setNegativeButton("否", new OfflineCancelListener(this))
					.create().show();
		}

	}

}
