/*
 * Acts on result codes sent to RegisterFragment's handler by the registration request. Code 131
 * copies the phone into the login form, focuses the login password and notifies the host. Codes
 * 101, 103 and 132 dismiss the dialog and show msg.obj as a toast, which reads "null" when obj is
 * absent. Other codes are ignored.
 */
package cn.zalvevia.tupu.login;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.CommonUtils;

class RegisterHandler extends Handler {
	final RegisterFragment owner;

	RegisterHandler(RegisterFragment registerFragment) {
		this.owner = registerFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 131:
			owner.loginPhoneInput.setText(CommonUtils.getTrimmedContent(owner.phoneInput));
			owner.loginPasswordInput.requestFocus();
			owner.callback.onRegistered();
			owner.loadingDialog.dismiss();
			break;
		case 101:
			owner.loadingDialog.dismiss();
			UiUtil.showToast(owner.context, msg.obj + "");
			break;
		case 103:
			owner.loadingDialog.dismiss();
			UiUtil.showToast(owner.context, msg.obj + "");
			break;
		case 132:
			owner.loadingDialog.dismiss();
			UiUtil.showToast(owner.context, msg.obj + "");
			break;
		}
	}
}
