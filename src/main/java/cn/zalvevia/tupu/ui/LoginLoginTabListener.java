/*
 * Click listener that moves the Login pager to page 0, after which LoginPageChangeListener checks
 * loginTab if the page changed.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;
import android.view.View.OnClickListener;

class LoginLoginTabListener implements OnClickListener {
	final Login login;

	LoginLoginTabListener(Login login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {
		login.pager.setCurrentItem(0);
	}
}
