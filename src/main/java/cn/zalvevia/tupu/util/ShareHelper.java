/*
 * Hands the share contents and a listener to the given UMSocialService. Only status 200 counts as
 * success, any other code shows the failure toast, and onStart does nothing.
 */
package cn.zalvevia.tupu.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalvevia.tupu.download.UiUtil;

import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * 分享：标题、图片、链接和文字交给umeng分享服务，结果以toast提示
 */
public class ShareHelper {

	public static void shareWithImage(final Activity activity, UMSocialService shareService, String title,
			String imageUrl, String targetUrl, String content) {
		shareService.share(activity, title, imageUrl, targetUrl, content, new SocializeListeners.SnsPostListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onComplete(int status, Bundle shared) {
				UiUtil.showToast(activity, status == 200 ? "分享成功" : "分享失败");
			}
		});
	}
}
