/*
 * Stand-in for the umeng social SDK's Weixin sign-in handler
 * (com.umeng.socialize.weixin.controller.UMWXHandler); the SDK is not rebuilt. Registers under
 * request code 10086.
 */
package com.umeng.socialize.weixin.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {

	public UMWXHandler(Activity activity, String appId, String appSecret) {
		super(10086, SHARE_MEDIA.WEIXIN);
	}
}
