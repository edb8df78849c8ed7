/*
 * Checks the email field and, when it is filled and well formed, sends the change request with the
 * trimmed address and the stored uid; the reply arrives as message 143 on the screen's handler.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;

class SaveEmailClickListener implements View.OnClickListener {
	final ModifyEmail activity;

	SaveEmailClickListener(ModifyEmail activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (CommonUtils.isTextEmpty(this.activity.emailEdit)) {
			UiUtil.showToast(this.activity.context, "邮箱为空不能保存！");
		} else if (!CommonUtils.isEmail(CommonUtils.getTrimmedText(this.activity.emailEdit))) {
			UiUtil.showToast(this.activity.context, "邮箱错误！");
		} else// 邮箱符合条件，执行mail更改操作
		{ 	
			RequestParams params = new RequestParams();
			params.put("mail", CommonUtils.getTrimmedContent(this.activity.emailEdit));
			// With no saved uid, the value "0" is sent.
			params.put("uid", PrefsUtil.getInstance(this.activity.context).getInt("oauth_uid", 0)+"");
			ApiRequests.modifyEmail(this.activity.context,this.activity.handler, 143, params);

		}
		
	}
}
