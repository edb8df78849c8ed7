/*
 * A horizontal scroll view that shows left and right arrows hinting that more content lies
 * off-screen in that direction. initViews must supply the activity, visible width, content, arrows
 * and edge views before scrolling starts. Both updateArrows and onScrollChanged set the arrows
 * from the scroll position: the left arrow is hidden at the start, the right one at the end, and
 * both when everything fits.
 */
package cn.zalvevia.tupu.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

public class ScrollArrowView extends HorizontalScrollView{
	
	private ImageView leftArrow;
	private ImageView rightArrow;
	private View startView;
	private View endView;
	private View contentView;
	/**
	 * Width in pixels of the visible area; it is compared with the content or measured width to
	 * decide whether scrolling is possible.
	 */
	private int visibleWidth = 0;
	private Activity activity;
	public ScrollArrowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public ScrollArrowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollArrowView(Context context) {
		super(context);
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		// updateArrows runs first; the code below then sets the arrows again from l and the
		// content width, so these later rules decide the final state.
		updateArrows();
		if (activity.isFinishing()) {
			return;
		}
		if (contentView == null || leftArrow == null || rightArrow == null
				|| startView == null || endView == null) {
			return;
		}
		
		// Content no wider than the visible area cannot scroll, so neither arrow is shown.
		if (contentView.getWidth() <= visibleWidth) {
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.GONE);
			return;
		}
		if (l == 0) {
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.VISIBLE);
		} else {
			// Example: content 800, l 300, start width 20 and end left 100 give 620. The right
			// arrow hides only when this value equals visibleWidth exactly.
			int right = contentView.getWidth() - l + startView.getWidth()
					+ endView.getLeft();
			if (right == visibleWidth) {
				leftArrow.setVisibility(View.VISIBLE);
				rightArrow.setVisibility(View.GONE);
			} else {
				leftArrow.setVisibility(View.VISIBLE);
				rightArrow.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Only stores the references that onScrollChanged and updateArrows use; nothing is measured or
	 * shown until one of them runs.
	 */
	public void initViews(Activity activity, int visibleWidth, View contentView,
			ImageView leftArrow, ImageView rightArrow, View startView,
			View endView) {
		this.activity = activity;
		this.visibleWidth = visibleWidth;
		this.contentView = contentView;
		this.leftArrow = leftArrow;
		this.rightArrow = rightArrow;
		this.startView = startView;
		this.endView = endView;
	}
	
	public void updateArrows() {
		if (activity.isFinishing()) {
			return;
		}
		if (contentView == null) {
			return;
		}
		// measure(0, 0) passes UNSPECIFIED specs, so getMeasuredWidth returns the full width the
		// content wants rather than the on-screen width.
		measure(0, 0);
		if (visibleWidth >= getMeasuredWidth()) {
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.GONE);
			return;
		}
		// getScrollX is the scroll offset: 0 at the start, getMeasuredWidth() - visibleWidth at the end.
		if (getScrollX() == 0) {
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.VISIBLE);
		} else {
			// Example: measured 900 and visible 600. At scroll 300 only the left arrow shows; at
			// 150 both show.
			if (getScrollX() == getMeasuredWidth() - visibleWidth) {
				leftArrow.setVisibility(View.VISIBLE);
				rightArrow.setVisibility(View.GONE);
			} else {
				leftArrow.setVisibility(View.VISIBLE);
				rightArrow.setVisibility(View.VISIBLE);
			}
		}
	}
}
