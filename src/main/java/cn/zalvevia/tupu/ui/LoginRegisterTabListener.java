/*
 * Click listener that moves the Login pager to page 1, where LoginPageChangeListener checks
 * registerTab.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;
import android.view.View.OnClickListener;

class LoginRegisterTabListener implements OnClickListener {
	final Login login;

	LoginRegisterTabListener(Login login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {
		login.pager.setCurrentItem(1);
	}
}
