/*
 * Stand-in for the umeng social SDK's error (com.umeng.socialize.exception.SocializeException); the
 * SDK is not rebuilt.
 */
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {

	public SocializeException(String message) {
		super(message);
	}
}
