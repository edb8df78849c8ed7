/*
 * Handles replies for the nickname-change screen. Message 141 saves the trimmed nickname under
 * oauth_nicK_name, dismisses the loading dialog, toasts success and finishes the screen, while
 * 101, 103 and 142 toast the message text and dismiss the dialog.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

class ModifyNickNameHandler extends Handler {
	final ModifyNickName activity;

	ModifyNickNameHandler(ModifyNickName activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		super.handleMessage(msg);
		switch (msg.what) {
			case 101:
				UiUtil.showToast(this.activity.context, String.valueOf(msg.obj));
				// Every handled code dismisses the loading dialog that SaveNickNameClickListener
				// shows before sending the request.
				this.activity.loading.dismiss();
				break;
			case 103:
				UiUtil.showToast(this.activity.context, String.valueOf(msg.obj));
				this.activity.loading.dismiss();
				break;
			case 141:
				// The preference key is spelled oauth_nicK_name, and code that reads it must use
				// exactly that spelling.
				PrefsUtil.getInstance(this.activity.context).putString("oauth_nicK_name",
						CommonUtils.getTrimmedContent(this.activity.nicknameEdit));
				this.activity.loading.dismiss();
				UiUtil.showToast(this.activity.context, "修改成功");
				this.activity.finish();
				break;
			case 142:
				UiUtil.showToast(this.activity.context, String.valueOf(msg.obj));
				this.activity.loading.dismiss();
				break;
			default:
				break;
		}
	}
}
