/*
 * Sends a nickname change when the field is not empty, showing a non-cancelable loading dialog
 * first; the reply comes to the screen's handler as message 141.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;

class SaveNickNameClickListener implements View.OnClickListener {
	final ModifyNickName activity;

	SaveNickNameClickListener(ModifyNickName activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		 if (CommonUtils.isTextEmpty(this.activity.nicknameEdit))
	        {
	            UiUtil.showToast(this.activity.context, "昵称为空不能保存！");
	        }
	        else
	        {
	            this.activity.loading.show(this.activity.context, "正在修改昵称", false);
	            RequestParams params = new RequestParams();
				params.put("nidckName", CommonUtils.getTrimmedContent(this.activity.nicknameEdit));
				// The nickname and uid are sent as strings, and a missing uid becomes "0".
				params.put("uid", PrefsUtil.getInstance(this.activity.context).getInt("oauth_uid", 0)+"");
				ApiRequests.updateNickName(this.activity.context,this.activity.handler,
						141, params);
	        }
		
	}
}
