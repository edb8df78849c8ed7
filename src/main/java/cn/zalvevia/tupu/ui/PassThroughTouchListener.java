/*
 * A touch listener that never consumes events: it returns false, so the view's normal touch
 * handling still runs.
 */
package cn.zalvevia.tupu.ui;

import android.view.MotionEvent;
import android.view.View;

class PassThroughTouchListener implements View.OnTouchListener {
	final MainActivity activity;

	PassThroughTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

}
