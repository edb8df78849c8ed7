/*
 * Routes the change-password button click to the password screen's changePassword method.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;

class ChangePasswordClickListener implements android.view.View.OnClickListener {
	final Modify_pwd activity;

	ChangePasswordClickListener(Modify_pwd activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.changePassword();
	}
}
