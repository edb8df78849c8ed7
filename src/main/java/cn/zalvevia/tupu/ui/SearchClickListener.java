/*
 * Popup search entry: it opens SearchActivity and then dismisses the popup stored on the main
 * screen.
 */
package cn.zalvevia.tupu.ui;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements android.view.View.OnClickListener {
	final PopupMenuClickListener owner;

	SearchClickListener(PopupMenuClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		this.owner.activity.startActivity(new Intent(this.owner.activity.context,SearchActivity.class));
        this.owner.activity.popupWindow.dismiss();
	}

}
