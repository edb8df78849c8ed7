/*
 * Toggles the sliding menu: it first calls hideMenu, then shows the content if the menu is open or
 * the menu if it is closed.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;

class SlidingMenuToggleListener implements View.OnClickListener {
	final MainActivity activity;

	SlidingMenuToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.hideMenu();
		if (this.activity.slidingMenu.isMenuShowing()) {
			this.activity.slidingMenu.showContent();
		} else {
			this.activity.slidingMenu.showMenu();
		}
	}

}
