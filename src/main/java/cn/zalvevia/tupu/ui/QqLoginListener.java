/*
 * Receives the QQ user-data result. On status 200 with data it marks the user logged in and posts
 * a server login as message 135, using the stored oauth_openID and the type qq; otherwise it
 * clears the login flag and logs the status.
 */
package cn.zalvevia.tupu.ui;

import android.util.Log;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class QqLoginListener implements SocializeListeners.UMDataListener {
	final OauthLoginTask task;

	QqLoginListener(OauthLoginTask task) {
		this.task = task;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete(int status, Map<String, Object> info) {

		if (status == 200 && info != null) {
			// The login flag is set before the server replies, and the open ID comes from
			// preferences, not from info.
			PrefsUtil.getInstance(this.task.activity.context).putBoolean("oauth_isLogin", true);
			String openID = PrefsUtil.getInstance(this.task.activity.context).getString(
					"oauth_openID", "");
			RequestParams params = new RequestParams();
			params.put("oauth_userid", openID);
			params.put("oauth_type", "qq");
			ApiRequests
					.login(this.task.activity.context,
							this.task.activity.uiHandler, 135, params);
		} else {
			PrefsUtil.getInstance(this.task.activity.context)
					.putBoolean("oauth_isLogin", false);
			Log.d("TestData", "发生错误：" + status);
		}

	}
}
