/*
 * Stand-in for the umeng social SDK's service (com.umeng.socialize.controller.UMSocialService); the
 * SDK is not rebuilt. Sign-in answers from the stand-in accounts tests set on UMSsoHandler; a share
 * completes at once with what it was given. Listeners are called on the main thread.
 */
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.l;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.Map;

public class UMSocialService {

	/** Status the SDK reports when the platform has not been authorised. */
	private static final int NO_OAUTH = -101;

	private final l config = l.b();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public l getConfig() {
		return config;
	}

	/** The OAuth step: completes with the account's openid as "uid", or fails without a client. */
	public void a(Context context, final SHARE_MEDIA platform, final SocializeListeners.UMAuthListener listener) {
		final Map<String, Object> info = UMSsoHandler.standInAccount(platform);
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onStart(platform);
				if (info == null) {
					listener.onError(new SocializeException("no client for " + platform), platform);
				} else {
					Bundle value = new Bundle();
					value.putString("uid", String.valueOf(info.get("openid")));
					listener.onComplete(value, platform);
				}
			}
		});
	}

	/** The user-info step: status 200 with the account's info, or -101 and null without one. */
	public void a(Context context, SHARE_MEDIA platform, final SocializeListeners.UMDataListener listener) {
		final Map<String, Object> info = UMSsoHandler.standInAccount(platform);
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onStart();
				listener.onComplete(info == null ? NO_OAUTH : 200, info);
			}
		});
	}

	/**
	 * Shares a titled picture with a link and a text; the listener (may be null) gets status 200 and
	 * a Bundle holding them under "title", "image", "url", "content".
	 */
	public void share(Context context, String title, String imageUrl, String targetUrl, String content,
			final SocializeListeners.SnsPostListener listener) {
		final Bundle shared = new Bundle();
		shared.putString("title", title);
		shared.putString("image", imageUrl);
		shared.putString("url", targetUrl);
		shared.putString("content", content);
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onStart();
					listener.onComplete(200, shared);
				}
			}
		});
	}
}
