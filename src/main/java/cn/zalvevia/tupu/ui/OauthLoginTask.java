/*
 * Logs the saved account back in according to the stored oauth_type. For qq and weixin it calls
 * the social service's a method with QqLoginListener or WeixinLoginListener, which then post the
 * server login; base sends the saved ID and password as login request 130. Any other value,
 * including an empty one, does nothing.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;
import com.umeng.socialize.bean.SHARE_MEDIA;

class OauthLoginTask implements Runnable {
	final MainActivity activity;

	OauthLoginTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		/**
		 * 判断授权平台 为 QQ 微信登上 QQ注册 微信注册
		 */
		String type = PrefsUtil.getInstance(this.activity.context).getString("oauth_type", "");

		if (type.equals("qq")) {
			this.activity.socialService.a(
					this.activity.context,
					SHARE_MEDIA.QQ, new QqLoginListener(this));
		} else if (type.equals("weixin")) {

			this.activity.socialService.a(
					this.activity.context,SHARE_MEDIA.WEIXIN,
					new WeixinLoginListener(this));
		} else if (type.equals("base")) {
			RequestParams params = new RequestParams();
			String user_name = PrefsUtil.getInstance(this.activity.context).getString("oauth_ID", "");
			String user_pwd = PrefsUtil.getInstance(this.activity.context).getString("oauth_pwd", "");
			// Base login is skipped unless both the ID and the password are saved.
			if (!"".equals(user_name) && !"".equals(user_pwd)) {
				params.put("userName", user_name);
				params.put("pwd", user_pwd);
				ApiRequests.login(this.activity.context,this.activity.uiHandler, 130, params);
			}

		}
	}

}
