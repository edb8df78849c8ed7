/*
 * Reports QQ authorization to a LoginFragment and drives its loading dialog. onStart shows the
 * dialog, and onError and onCancel show a toast and dismiss it. On success it stores qq as the
 * oauth_type preference and asks the fragment to fetch the QQ user info, leaving the dialog open.
 */
package cn.zalvevia.tupu.login;

import android.os.Bundle;
import android.widget.Toast;

import cn.zalvevia.tupu.util.PrefsUtil;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

/**
 * QQ授权监听
 */
class QqAuthListener implements SocializeListeners.UMAuthListener {
	final LoginFragment owner;

	QqAuthListener(LoginFragment loginFragment) {
		this.owner = loginFragment;
	}

	@Override
	public void onStart(SHARE_MEDIA share_media) {
		owner.loadingDialog.show(owner.context, "正在登录", false);
	}

	@Override
	public void onError(SocializeException e, SHARE_MEDIA platform) {
		Toast.makeText(owner.context, "授权错误", Toast.LENGTH_SHORT).show();
		owner.loadingDialog.dismiss();
	}

	@Override
	public void onComplete(Bundle value, SHARE_MEDIA platform) {

		// Written before the fetch starts, so the stored login type is already set while the user
		// info is requested.
		PrefsUtil.getInstance(owner.context).putString(
				"oauth_type", "qq");
		owner.fetchQqUserInfo();
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		Toast.makeText(owner.context, "授权取消", Toast.LENGTH_SHORT).show();
		owner.loadingDialog.dismiss();
	}
}
