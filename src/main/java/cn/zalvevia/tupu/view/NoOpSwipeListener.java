/*
 * A SwipeCallback that refuses everything: each method returns false. As a result no item can be
 * dragged or swiped, and no touch or swipe event is claimed, leaving all input to the default
 * handling.
 */
package cn.zalvevia.tupu.view;

import android.view.MotionEvent;

class NoOpSwipeListener implements SwipeController.SwipeCallback {
	final SwipeController swipeController;

	NoOpSwipeListener(SwipeController swipeController) {
		this.swipeController = swipeController;
	}

	@Override
	public boolean canDragItem(int position) {
		return false;
	}

	@Override
	public boolean canSwipeItem(int position) {
		return false;
	}

	@Override
	public boolean onInterceptTouch(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onSwipeStart(MotionEvent ev, int position) {
		return false;
	}

	@Override
	public boolean onSwipeMove(MotionEvent ev) {
		return false;
	}
}
