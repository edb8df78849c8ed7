/*
 * Closes the Login screen and sets its exit animation. The cast needs login.context to be an
 * Activity, and the override must come right after finish to take effect.
 */
package cn.zalvevia.tupu.ui;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zalvevia.tupu.R;

class LoginCloseListener implements OnClickListener {
	final Login login;

	LoginCloseListener(Login login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {
		login.finish();
		((Activity) login.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_left_out);
	}
}
