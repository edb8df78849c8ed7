/*
 * Receives the QQ profile after authorization and copies nickname, openid, avatar URL and gender
 * into prefs. It then sends the third-party login tagged 135 to the fragment's handler.
 * LoginHandler's 136 branch later reads those prefs to register the user.
 */
package cn.zalvevia.tupu.login;

import android.util.Log;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class QqLoginListener implements SocializeListeners.UMDataListener{

	final LoginFragment loginFragment;
	
	QqLoginListener(LoginFragment loginFragment) {
		this.loginFragment = loginFragment;
	}

	@Override
	public void onStart() {
		
	}

	@Override
	public void onComplete(int status, Map<String, Object> info) {
		// Any status other than 200, or no info map, marks the user logged out and only logs the
		// status.
		if (status==200&&info!=null) {
			String nickName = info.get("screen_name").toString();
			String openID = info.get("openid").toString();
			String profileImageUrl = info.get("profile_image_url").toString();
			// Gender is stored as "1" when QQ reports 男 and as "0" for anything else.
			boolean isMan = info.get("gender").toString().equals("男");
			String gender = "0";
			if (isMan) {
				gender="1";
			}else{
				gender="0";
			}
			PrefsUtil.getInstance(loginFragment.context).putString("oauth_nicK_name",nickName);
			PrefsUtil.getInstance(loginFragment.context).putString("oauth_openID", openID);
			PrefsUtil.getInstance(loginFragment.context).putString("oauth_profile_img", profileImageUrl);
			PrefsUtil.getInstance(loginFragment.context).putString("oauth_gender", gender);
			RequestParams params = new RequestParams();
			params.put("oauth_userid", openID);
			params.put("oauth_type", "qq");
			// The dialog is closed here, before the login request goes out.
			loginFragment.loadingDialog.dismiss();
			ApiRequests.login(loginFragment.context, loginFragment.handler, 135, params);
		}else {
			PrefsUtil.getInstance(loginFragment.context).putBoolean("oauth_isLogin", false);
			Log.d("TestData", "发生错误：" + status);
			loginFragment.loadingDialog.dismiss();
		}
		
	}

}
