/*
 * Click listener that passes the button press straight to Forget_pwd_activity.submit, with no
 * checks of its own.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ForgetPwdSubmitListener implements OnClickListener {
	final Forget_pwd_activity forgetPwdActivity;

	ForgetPwdSubmitListener(Forget_pwd_activity forgetPwdActivity) {
		this.forgetPwdActivity = forgetPwdActivity;
	}

	@Override
	public void onClick(View v) {
		forgetPwdActivity.submit();
	}
}
