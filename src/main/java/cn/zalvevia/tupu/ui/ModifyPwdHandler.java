/*
 * Handles password-change replies for Modify_pwd: each known code first dismisses the loading
 * dialog, then 154 toasts success and closes the screen while 101, 103 and 155 toast the message
 * text.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.download.UiUtil;

class ModifyPwdHandler extends Handler {
	final Modify_pwd activity;
	ModifyPwdHandler(Modify_pwd activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 101:
			this.activity.loading.dismiss();
			UiUtil.showToast(this.activity.context, String.valueOf(msg.obj));
			break;
		case 103:
			this.activity.loading.dismiss();
			UiUtil.showToast(this.activity.context, String.valueOf(msg.obj));
			break;
		case 154:
			this.activity.loading.dismiss();
			UiUtil.showToast(this.activity.context, "修改密码成功");
			this.activity.finish();
			break;
		case 155:
			this.activity.loading.dismiss();
			UiUtil.showToast(this.activity.context, String.valueOf(msg.obj));
			break;
		// Unknown codes leave the loading dialog showing.
		default:
			break;
		}
	}
}
