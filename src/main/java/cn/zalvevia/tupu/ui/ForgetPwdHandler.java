/*
 * Ends the password-reset request on Forget_pwd_activity. Each handled code (101, 103, 156, 157)
 * first dismisses progressDialog and then shows a toast: the fixed email-sent text for 156 and
 * obj's text for the others.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.download.UiUtil;

class ForgetPwdHandler extends Handler {
	final Forget_pwd_activity forgetPwdActivity;

	ForgetPwdHandler(Forget_pwd_activity forgetPwdActivity) {
		this.forgetPwdActivity = forgetPwdActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 101:
			forgetPwdActivity.progressDialog.dismiss();
			// String.valueOf turns a null obj into the text "null" instead of throwing.
			String message = String.valueOf(msg.obj);
			UiUtil.showToast(forgetPwdActivity.context, message);
			break;
		case 103:
			forgetPwdActivity.progressDialog.dismiss();
			UiUtil.showToast(forgetPwdActivity.context,
					String.valueOf(msg.obj));
			break;
		case 156:
			forgetPwdActivity.progressDialog.dismiss();
			UiUtil.showToast(forgetPwdActivity.context, "找回密码邮件已发送，请打开您的邮箱查看。");
			break;
		case 157:
			forgetPwdActivity.progressDialog.dismiss();
			UiUtil.showToast(forgetPwdActivity.context, String.valueOf(msg.obj));
			break;
		}
	}
}
