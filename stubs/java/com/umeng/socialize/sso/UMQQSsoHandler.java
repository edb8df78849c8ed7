/*
 * Stand-in for the umeng social SDK's QQ sign-in handler (com.umeng.socialize.sso.UMQQSsoHandler);
 * the SDK is not rebuilt. Registers under request code 5658.
 */
package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMQQSsoHandler extends UMSsoHandler {

	public UMQQSsoHandler(Activity activity, String appId, String appKey) {
		super(5658, SHARE_MEDIA.QQ);
	}
}
