/*
 * Declares only SwipeCallback, whose methods each answer true or false for a list position or a
 * touch event; the outer class holds no state.
 */
package cn.zalvevia.tupu.view;

import android.view.MotionEvent;

/**
 * Holds the swipe callback interface that NoOpSwipeListener implements.
 */
public class SwipeController {
	public interface SwipeCallback {
		boolean canDragItem(int position);

		boolean canSwipeItem(int position);

		boolean onInterceptTouch(MotionEvent ev);

		boolean onSwipeStart(MotionEvent ev, int position);

		boolean onSwipeMove(MotionEvent ev);
	}
}
