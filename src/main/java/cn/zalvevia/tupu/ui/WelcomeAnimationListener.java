/*
 * All three animation callbacks have empty bodies, so the listener reacts to no stage of the fade.
 * The Welcome reference it holds is never touched in these methods.
 */
package cn.zalvevia.tupu.ui;

import android.view.animation.Animation;

/**
 * Splash fade listener. The next screen is opened by WelcomeHandler after the update check and the
 * category sync, not when the fade ends.
 */
class WelcomeAnimationListener implements Animation.AnimationListener {
	final Welcome welcome;

	WelcomeAnimationListener(Welcome welcome) {
		this.welcome = welcome;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
