package cn.zalvevia.tupu.adapter;

import android.view.View;

/**
 * Any click on the view it is attached to dismisses the adapter's popup window.
 */
class PopupDismissListener implements View.OnClickListener {
	final MainListAdapter adapter;

	PopupDismissListener(MainListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		adapter.popupWindow.dismiss();
	}
}
