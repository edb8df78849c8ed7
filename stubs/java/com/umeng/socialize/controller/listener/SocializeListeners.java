/*
 * Stand-in for the umeng social SDK's listeners (com.umeng.socialize.controller.listener); the SDK
 * is not rebuilt. UMSocialService calls them on the main thread.
 */
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

public class SocializeListeners {

	/** The OAuth step: onStart, then one of the other three. */
	public interface UMAuthListener {
		void onStart(SHARE_MEDIA platform);

		void onComplete(Bundle value, SHARE_MEDIA platform);

		void onError(SocializeException e, SHARE_MEDIA platform);

		void onCancel(SHARE_MEDIA platform);
	}

	/** The user-info step: onStart, then onComplete (status 200 on success). */
	public interface UMDataListener {
		void onStart();

		void onComplete(int status, Map<String, Object> info);
	}

	/** A share: onStart, then onComplete with status 200 and what was shared. */
	public interface SnsPostListener {
		void onStart();

		void onComplete(int status, Bundle shared);
	}
}
