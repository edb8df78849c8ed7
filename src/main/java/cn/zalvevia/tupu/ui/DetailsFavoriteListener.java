/*
 * Adds the shown news item to the user's favorites on click. It checks network availability first
 * and then the stored login flag, opening Login when logged out. Only with a nonzero stored uid
 * does it send uid and the news id to ApiRequests.addFavorite, and no handler is passed with that
 * call.
 */
package cn.zalvevia.tupu.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.Logger;
import cn.zalvevia.tupu.util.NetworkUtil;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;

class DetailsFavoriteListener implements OnClickListener {
	final DetailsActivity1 detailsActivity;

	DetailsFavoriteListener(DetailsActivity1 detailsActivity) {
		this.detailsActivity = detailsActivity;
	}

	@Override
	public void onClick(View v) {

		boolean isActive = NetworkUtil.isNetworkAvailable(detailsActivity.context);
		if (!isActive) {
			Logger.log("没有网络");
			UiUtil.showToast(detailsActivity.context, "网络受限");
		} else {
			boolean isLogin = PrefsUtil.getInstance(detailsActivity.context)
					.getBoolean("oauth_isLogin", false);
			if (!isLogin) {
                // 进入登录页面
				detailsActivity.startActivity(new Intent(detailsActivity.context,
						Login.class));
				UiUtil.showToast(detailsActivity.context, "请登录！");
			} else {
				int uid = PrefsUtil.getInstance(detailsActivity.context).getInt("oauth_uid", 0);
				// 0 is getInt's default, so a login flag set without a stored uid sends no
				// request.
				if (uid != 0) {
					RequestParams post = new RequestParams();
					post.put("uid", uid + "");
					post.put("nid", "" + detailsActivity.news.getNewsId());
					ApiRequests.addFavorite(detailsActivity.context, post);
				}
			}
		}
	}
}
