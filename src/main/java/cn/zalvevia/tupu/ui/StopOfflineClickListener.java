package cn.zalvevia.tupu.ui;

import android.view.View;
import android.widget.TextView;

import cn.zalvevia.tupu.download.UiUtil;

/**
 * show3 is the stop entry, hidden again, and show2 the download entry, shown again.
 */
class StopOfflineClickListener implements android.view.View.OnClickListener {
	final PopupMenuClickListener owner;
	private final TextView show3;
	private final TextView show2;
	
	StopOfflineClickListener(PopupMenuClickListener owner, TextView show3, TextView show2) {
		this.owner = owner;
		this.show3 = show3;
		this.show2 = show2;
	}

	@Override
	public void onClick(View v) {
		show3.setVisibility(View.GONE);
        show2.setVisibility(View.VISIBLE);
        UiUtil.showToast(this.owner.activity.context, "已停止离线，您可查看已离线的内容");
        this.owner.activity.popupWindow.dismiss();
        // Stops through activity.downloader, so that field must already hold the manager set when
        // the download began.
        this.owner.activity.downloader.stopDownload();
       
	}

}
