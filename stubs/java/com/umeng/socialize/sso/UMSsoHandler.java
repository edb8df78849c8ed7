/*
 * Stand-in for the umeng social SDK's sign-in handler (com.umeng.socialize.sso.UMSsoHandler); the
 * SDK is not rebuilt. No QQ or Weixin client is on this machine, so a platform counts as installed
 * only while a test has given it an account through setStandInAccount.
 */
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMSsoHandler {

	private static final Map<Integer, UMSsoHandler> handlers = new HashMap<Integer, UMSsoHandler>();
	private static final Map<SHARE_MEDIA, Map<String, Object>> accounts = new HashMap<SHARE_MEDIA, Map<String, Object>>();

	private final int code;
	private final SHARE_MEDIA platform;

	protected UMSsoHandler(int code, SHARE_MEDIA platform) {
		this.code = code;
		this.platform = platform;
	}

	/** Registers this handler under its request code. */
	public void i() {
		synchronized (handlers) {
			handlers.put(code, this);
		}
	}

	public static UMSsoHandler registered(int code) {
		synchronized (handlers) {
			return handlers.get(code);
		}
	}

	/** Is the platform's client installed? */
	public boolean e() {
		return standInAccount(platform) != null;
	}

	/** The stand-in finishes sign-in without leaving the app, so a returning result is ignored. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Test-only: the user info the platform's stand-in client answers with (QQ: screen_name, openid,
	 * profile_image_url, gender; Weixin: nickname, openid, headimgurl, sex); null removes it.
	 */
	public static void setStandInAccount(SHARE_MEDIA platform, Map<String, Object> info) {
		synchronized (accounts) {
			if (info == null) {
				accounts.remove(platform);
			} else {
				accounts.put(platform, new HashMap<String, Object>(info));
			}
		}
	}

	public static Map<String, Object> standInAccount(SHARE_MEDIA platform) {
		synchronized (accounts) {
			Map<String, Object> info = accounts.get(platform);
			return info == null ? null : new HashMap<String, Object>(info);
		}
	}
}
