/*
 * Stand-in for the umeng social SDK's configuration (obfuscated name l kept); the SDK is not
 * rebuilt. Holds the platforms offered for sharing and looks up the registered sign-in handlers.
 */
package com.umeng.socialize.bean;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class l {

	private final Set<SHARE_MEDIA> platforms = new LinkedHashSet<SHARE_MEDIA>();

	/** A new configuration. */
	public static l b() {
		return new l();
	}

	/** Sets the platforms offered. */
	public void a(SHARE_MEDIA[] platforms) {
		this.platforms.clear();
		this.platforms.addAll(Arrays.asList(platforms));
	}

	/** Offers or withdraws one platform (its app package named). */
	public void a(Context context, SHARE_MEDIA platform, String packageName, boolean enabled) {
		if (enabled) {
			platforms.add(platform);
		} else {
			platforms.remove(platform);
		}
	}

	/** The handler registered under this code (shared by all services), or null. */
	public UMSsoHandler getSsoHandler(int code) {
		return UMSsoHandler.registered(code);
	}
}
