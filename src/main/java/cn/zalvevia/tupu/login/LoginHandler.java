/*
 * Turns request replies for the login screen into UI and login-state changes, switching on
 * msg.what. Each branch dismisses the fragment's loading dialog, shows msg.obj as a toast or
 * finishes the activity, and records oauth_isLogin in prefs. It reads and writes LoginFragment's
 * package-visible fields directly.
 */
package cn.zalvevia.tupu.login;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;

class LoginHandler extends Handler {

	final LoginFragment loginFragment;

	LoginHandler(LoginFragment loginFragment) {
		this.loginFragment = loginFragment;
	}
	/**
	 * 接收android处理完数据发回的响应，进行ui的处理
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 101:
			loginFragment.loadingDialog.dismiss();
			UiUtil.showToast(loginFragment.context, msg.obj + "");
			break;
		case 103:
			loginFragment.loadingDialog.dismiss();
			UiUtil.showToast(loginFragment.context, msg.obj + "");
			break;
		// Password login success: marks the user logged in with oauth_type base and closes the
		// screen.
		case 130:
			loginFragment.loadingDialog.dismiss();
			PrefsUtil.getInstance(loginFragment.context).putBoolean("oauth_isLogin", true);
			PrefsUtil.getInstance(loginFragment.context).putString("oauth_type", "base");
			loginFragment.finishActivity();
			break;
		// A failed password login raises loginFailCount, which makes login demand the captcha once
		// the count passes 2.
		case 133:
			PrefsUtil.getInstance(loginFragment.context).putBoolean("oauth_isLogin", false);
			UiUtil.showToast(loginFragment.context, msg.obj + "");
			loginFragment.loginFailCount++;
			loginFragment.loadingDialog.dismiss();
			break;
		case 134:
			loginFragment.loadingDialog.dismiss();
			PrefsUtil.getInstance(loginFragment.context).putBoolean("oauth_isLogin", false);
			UiUtil.showToast(loginFragment.context, msg.obj + "");
			break;
		// Third-party login success from the QQ or Weixin listeners, which tag their request 135.
		case 135:
			PrefsUtil.getInstance(loginFragment.context).putBoolean("oauth_isLogin", true);
			loginFragment.finishActivity();
			loginFragment.loadingDialog.dismiss();
			break;
		// Builds a registration from the profile the QQ or Weixin listener stored in prefs, using
		// a single space for absent keys, and resets oauth_jifen. It sends the registration tagged
		// 137, and the loading dialog stays up until that branch dismisses it.
		case 136:
			PrefsUtil.getInstance(loginFragment.context).putBoolean("oauth_isLogin", false);
			RequestParams params = new RequestParams();
			params.put("oauth_type", PrefsUtil.getInstance(loginFragment.context).getString("oauth_type", " "));
			params.put("nickname", PrefsUtil.getInstance(loginFragment.context).getString("oauth_nicK_name", " "));
			params.put("profile_img", PrefsUtil.getInstance(loginFragment.context).getString("oauth_profile_img", " "));
			params.put("oauth_userid", PrefsUtil.getInstance(loginFragment.context).getString("oauth_openID", " "));
			params.put("gender", PrefsUtil.getInstance(loginFragment.context).getString("oauth_gender", " "));
			PrefsUtil.getInstance(loginFragment.context).putInt("oauth_jifen", 0);
			ApiRequests.register(loginFragment.context, loginFragment.handler, 137, params);
			break;
		case 137:
			PrefsUtil.getInstance(loginFragment.context).putBoolean("oauth_isLogin", true);
			loginFragment.finishActivity();
			loginFragment.loadingDialog.dismiss();
			break;
		default:
			break;
		}
	}

}
