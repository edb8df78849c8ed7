/*
 * Stand-in for the umeng social SDK's service factory
 * (com.umeng.socialize.controller.UMServiceFactory); the SDK is not rebuilt.
 */
package com.umeng.socialize.controller;

public class UMServiceFactory {

	/** A service for this descriptor; needs no Context. */
	public static UMSocialService getUMSocialService(String descriptor) {
		return new UMSocialService();
	}
}
