/*
 * Handles replies for the email-change screen on its handler thread. Message 143 stores the
 * trimmed new address under oauth_mail, toasts success and closes the screen, while 101, 103 and
 * 144 show the message text as a toast.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

class ModifyEmailHandler extends Handler{
	final ModifyEmail activity;

	ModifyEmailHandler(ModifyEmail activity) {
		this.activity = activity;
	}
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		super.handleMessage(msg);
		switch (msg.what) {
			case 101:
				UiUtil.showToast(this.activity.context, String.valueOf(msg.obj));
				break;
			case 103:
				UiUtil.showToast(this.activity.context, String.valueOf(msg.obj));
				break;
			case 143:
				// The address is read again from emailEdit rather than from the reply, so the
				// field must still hold the value that was sent.
				PrefsUtil.getInstance(this.activity.context).putString("oauth_mail", CommonUtils.getTrimmedContent(this.activity.emailEdit));
				UiUtil.showToast(this.activity.context, "修改成功");
				this.activity.finish();
				break;
			case 144:
				UiUtil.showToast(this.activity.context, String.valueOf(msg.obj));
				break;
			default:
				break;
		}
	}
}
