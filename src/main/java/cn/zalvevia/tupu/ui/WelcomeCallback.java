/*
 * Once the update check reports, shows a non-empty message as a toast, then calls
 * welcome.startWorker whether or not there was a message.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.AppUpdater;

class WelcomeCallback implements AppUpdater.UpdateListener {
	final Welcome welcome;

	WelcomeCallback(Welcome welcome) {
		this.welcome = welcome;
	}

	@Override
	public void onResult(String msg) {
		if (!msg.equals("")) {
            // 消息不为空时提示给用户
			UiUtil.showToast(welcome.context, msg);
		}
        welcome.startWorker();
	}
}
