/*
 * Gives a logged-in user 5 credits when AccountUtils.canAddCredit allows it, by sending the
 * addCredit request and raising the locally stored score by the same amount.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.util.AccountUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;

class DailyCreditTask implements Runnable {
	final MainActivity activity;

	DailyCreditTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Boolean isLogin = PrefsUtil.getInstance(this.activity.context).getBoolean("oauth_isLogin", false);
		if (isLogin && AccountUtils.canAddCredit(this.activity.context)) {
			{
				RequestParams params = new RequestParams();
				params.put("credit", "5");
				params.put("uid", PrefsUtil.getInstance(activity.context).getInt("oauth_uid", 0)+"");
				ApiRequests.addCredit(this.activity.context,this.activity.uiHandler, 0, params);
				// The local oauth_jifen count is raised right after the request is sent, without
				// waiting for its reply; for example 20 becomes 25.
				int current_score = PrefsUtil.getInstance(activity.context).getInt("oauth_jifen", 0);
				current_score=current_score+5;
				PrefsUtil.getInstance(activity.context).putInt("oauth_jifen", current_score);
			}
		}
	}
}
