/*
 * Stand-in for the umeng social SDK's platform list (com.umeng.socialize.bean.SHARE_MEDIA); the SDK
 * is not rebuilt. Only the platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	QQ, WEIXIN, QZONE, FACEBOOK, TWITTER, GOOGLEPLUS
}
