/*
 * Builds and shows the main screen's dropdown menu under the tapped view and wires its search,
 * offline-download and stop-download entries. The popup is stored on the activity so each entry's
 * listener can dismiss it, and each download entry is given the other so a click can swap which
 * one is visible.
 */
package cn.zalvevia.tupu.ui;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.download.DownloadManager;

class PopupMenuClickListener implements View.OnClickListener {
	final MainActivity activity;

	PopupMenuClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        // 弹出扩展菜单
        View popView = LayoutInflater.from(this.activity.context).inflate(R.layout.popmain, null);
        TextView onSearch = (TextView) popView.findViewById(R.id.popmain_search);
        TextView offDown = (TextView) popView
                .findViewById(R.id.popmain_off_down);
        TextView stopOffDown = (TextView) popView
                .findViewById(R.id.popmain_stop_off_down);
        // 判断是否正在下载，如果正在下载，则停止下载按钮显示出来，且不能再次下载对当前用户的离线内容
        if (DownloadManager.downloading) {
            offDown.setVisibility(View.GONE);
            stopOffDown.setVisibility(View.VISIBLE);
        }
        stopOffDown.setOnClickListener(new StopOfflineClickListener(this, stopOffDown,
                offDown));
        // 搜索按钮事件
        onSearch.setOnClickListener(new SearchClickListener(this));
        // 下载当前用户的所有离线内容
        offDown.setOnClickListener(new OfflineDownloadClickListener(this,
                offDown, stopOffDown));

        activity.popupWindow = new PopupWindow(popView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that, with outside touches enabled, tapping outside the
        // popup closes it.
        activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        activity.popupWindow.showAsDropDown(v, 10, 0);// 设置弹出窗口的位置
        activity.popupWindow.setFocusable(true);
        activity.popupWindow.setOutsideTouchable(true);
        activity.popupWindow.update();

	}
    
}
