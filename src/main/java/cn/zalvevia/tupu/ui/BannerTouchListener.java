/*
 * Pauses the banner auto-scroll while a finger is down or moving on the banner by clearing the
 * main screen's isRunning flag, and sets it again on lift or any other action.
 */
package cn.zalvevia.tupu.ui;

import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener implements View.OnTouchListener {
	final MainActivity activity;

	BannerTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:// 捕获手指触摸按下动作
		case MotionEvent.ACTION_MOVE:// 捕获手指触摸移动动作
			this.activity.isRunning = false;
			break;
		case MotionEvent.ACTION_UP:// 捕获手指触摸离开动作
			this.activity.isRunning = true;
			break;
		default:
			this.activity.isRunning = true;
			break;
		}
		// Returning false leaves the event unconsumed, so the banner view still does its own
		// swiping.
		return false;

	}

}
