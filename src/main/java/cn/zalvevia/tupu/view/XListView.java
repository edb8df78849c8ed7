package cn.zalvevia.tupu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import cn.zalvevia.tupu.R;

/**
 * A ListView that can be refreshed by pulling down and can load more data by
 * pulling up.
 * 
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Finger travel is divided by this before it moves the header or footer, so a 90px drag
	 * changes either by 50px.
	 */
	private final static float OFFSET_RATIO = 1.8f; // pull resistance
	private final static int SCROLL_DURATION = 400; // scroll back duration
	/**
	 * Compared against the footer's bottom margin, which grows at 1/1.8 of finger travel; roughly
	 * a 90px upward drag past the end arms the load. The margin must be strictly greater than 50.
	 */
	private final static int PULL_LOAD_THRESHOLD = 50; // when pull up > 50px
	// at bottom, trigger
	// load more.
	final static int STATE_READY = 1; // ready for refresh or load
	/**
	 * These values are passed to the header and footer setState; STATE_REFRESHING (2) also marks a
	 * running refresh or load.
	 */
	final static int STATE_IDLE = 0; // normal state;

	/**
	 * Used only by onInterceptTouchEvent: the deltas sum absolute travel since the last DOWN.
	 */
	private float lastX = 0, lastY = 0, deltaX = 0, deltaY = 0;
	/**
	 * -1 means no gesture is being tracked. It is reset on release and reseeded on the next event.
	 * Raw screen coordinates keep deltas independent of the view's own offset.
	 */
	private float lastRawY = -1;
	// -- header view

	private XListViewHeader headerView;

	// header view content, use it to calculate the Header's height. And hide it
	// when disable pull refresh.
	int headerHeight;
	RelativeLayout headerContent;
	private TextView headerTime;
	private XListViewFooter footerView;

	// listener
	private OnScrollListener scrollListener;
	private OnRefreshListener refreshListener;
	private Scroller scroller; // used for scroll back
	private int scrollMode;

	// these flags control XListView status
	private boolean pullRefreshEnabled = true;
	private boolean pullLoadEnabled;
	private boolean isRefreshing = false; // is refreashing.
	private boolean isLoadingMore; // is loading more date

	// makes sure the footer is added only once
	private boolean footerAdded = false;

	/**
	 * Cached from onScroll; it counts header and footer rows, so totalItemCount - 1 is the footer.
	 * It stays 0 until the first onScroll.
	 */
	private int totalItemCount;

	static final int STATE_REFRESHING = 2; // Refreshing on data.

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// One scroller is shared by header and footer; a new startScroll replaces whatever
		// animation was running.
		scroller = new Scroller(context, new DecelerateInterpolator());

		// XListView receives the scroll events itself and forwards them
		super.setOnScrollListener(this);

		headerView = new XListViewHeader(context);
		headerContent = (RelativeLayout) headerView
				.findViewById(R.id.xlistview_header_content);
		headerTime = (TextView) headerView
				.findViewById(R.id.xlistview_header_time);
		// Added here, so it always precedes any setAdapter call; older platforms accept header
		// views only before an adapter is set.
		addHeaderView(headerView);

		footerView = new XListViewFooter(context);

		// init header height
		headerView.getViewTreeObserver().addOnGlobalLayoutListener(
				new OnGlobalLayoutListener() {
					@SuppressLint("NewApi")
					@SuppressWarnings("deprecation")
					@Override
					public void onGlobalLayout() {
						// Read once after the first layout. Until then headerHeight is 0, so any
						// visible header counts as pulled past the threshold.
						headerHeight = headerContent.getHeight();
						// removeOnGlobalLayoutListener exists from API 16; older versions only
						// have the deprecated name.
						if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
							getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						} else {
							getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						}
					}
				});
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// make sure XListViewFooter is the last footer view, and only add once.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}

	/**
	 * enable or disable pull down refresh feature.
	 * 
	 * @param enable
	 */
	public void setPullRefreshEnable(boolean enable) {
		// The header row stays in the list; INVISIBLE keeps its space, so pulling still stretches
		// it but never starts a refresh.
		pullRefreshEnabled = enable;
		if (!pullRefreshEnabled) { // disable, hide the content
			headerContent.setVisibility(View.INVISIBLE);
		} else {
			headerContent.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * enable or disable pull up load more feature.
	 * 
	 * @param enable
	 */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		if (!pullLoadEnabled) {
			footerView.hide();
			footerView.setOnClickListener(null);
		} else {
			// Enabling clears isLoadingMore and resets the footer even if a load is running; a
			// footer tap starts a load.
			isLoadingMore = false;
			footerView.show();
			footerView.setState(STATE_IDLE);
			footerView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startLoadMore();
				}
			});
		}
	}

	/**
	 * stop refresh, reset header view.
	 */
	public void stopRefresh(Context context) {
		// Only acts while refreshing. With isRefreshing now false, resetHeaderHeight scrolls the
		// header back to 0.
		if (isRefreshing) {
			isRefreshing = false;
			resetHeaderHeight();
		}
	}

	/**
	 * stop load more, reset footer view.
	 */
	public void stopLoadMore() {
		if (isLoadingMore) {
			isLoadingMore = false;
			footerView.setState(STATE_IDLE);
		}
	}

	/**
	 * set last refresh time
	 * 
	 * @param time
	 */
	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	private void notifyHeaderScroll() {
		// Only listeners that implement HeaderScrollListener get header updates; plain
		// OnScrollListeners do not.
		if (scrollListener instanceof HeaderScrollListener) {
			((HeaderScrollListener) scrollListener).onHeaderUpdate(this);
		}
	}

	private void updateHeaderHeight(float delta) {
		// delta may be negative, so pushing up shrinks the visible header.
		headerView.setVisibleHeight((int) delta
				+ headerView.getVisibleHeight());
		if (pullRefreshEnabled && !isRefreshing) { // not refreshing: update the header state
			if (headerView.getVisibleHeight() > headerHeight) {
				headerView.setState(STATE_READY);
			} else {
				headerView.setState(STATE_IDLE);
			}
		}
		setSelection(0); // scroll to top each time
	}

	/**
	 * reset header view's height.
	 */
	private void resetHeaderHeight() {
		// Target is 0 when not refreshing, or headerHeight when refreshing and over-pulled.
		// Example: height 180, headerHeight 120, refreshing → scroll by -60 over 400ms.
		int height = headerView.getVisibleHeight();
		if (height == 0) // not visible.
			return;
		// refreshing and header isn't shown fully. do nothing.
		if (isRefreshing && height <= headerHeight) {
			return;
		}
		
		int finalHeight = 0; // default: scroll back to dismiss header.
		// is refreshing, just scroll back to show all the header.
		if (isRefreshing && height > headerHeight) {
			finalHeight = headerHeight;
		}
		// 0 makes computeScroll drive the header height; 1 drives the footer margin.
		scrollMode = 0;
		scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		// trigger computeScroll
		invalidate();
	}

	private void updateFooterHeight(float delta) {
		// Callers pass a positive delta for upward finger movement, which enlarges the margin.
		int height = footerView.getBottomMargin() + (int) delta;
		if (pullLoadEnabled && !isLoadingMore) {
			if (height > PULL_LOAD_THRESHOLD) { // exceed PULL_LOAD_THRESHOLD
				// height.
				footerView.setState(STATE_READY);
			} else {
				footerView.setState(STATE_IDLE);
			}
		}
		footerView.setBottomMargin(height);
	}

	private void resetFooterHeight() {
		int bottomMargin = footerView.getBottomMargin();
		if (bottomMargin > 0) {
			scrollMode = 1;
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin,
					SCROLL_DURATION);
			invalidate();
		}
	}

	final void startLoadMore() {
		// The flag and state are set before the listener runs, so a stopLoadMore called
		// synchronously from onLoadMore still resets the footer.
		isLoadingMore = true;
		footerView.setState(STATE_REFRESHING);
		if (refreshListener != null) {
			refreshListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Covers a first event that is not DOWN, so the first delta is 0 instead of being measured
		// from -1.
		if (lastRawY == -1) {
			lastRawY = ev.getRawY();
		}

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastRawY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			final float rawDeltaY = ev.getRawY() - lastRawY;
			lastRawY = ev.getRawY();
			
			// is first item.
			if (getFirstVisiblePosition() == 0
					&& (headerView.getVisibleHeight() > 0 || rawDeltaY > 0)) {
				updateHeaderHeight(rawDeltaY / OFFSET_RATIO);
				notifyHeaderScroll();
			}
			// is last item
			else if (getLastVisiblePosition() == totalItemCount - 1
					&& (footerView.getBottomMargin() > 0 || rawDeltaY < 0)) {
				updateFooterHeight(-rawDeltaY / OFFSET_RATIO);
			}
			break;
		// Every action other than DOWN and MOVE ends the gesture. That includes UP, CANCEL and
		// secondary-pointer events, whose action value carries a pointer index.
		default:
			lastRawY = -1; // reset
			if (getFirstVisiblePosition() == 0) {
				// invoke refresh
				if (pullRefreshEnabled
						&& headerView.getVisibleHeight() > headerHeight) {
					// Set before onRefresh so a synchronous stopRefresh works. resetHeaderHeight
					// then settles the header at full height.
					isRefreshing = true;
					headerView.setState(STATE_REFRESHING);
					if (refreshListener != null) {
						refreshListener.onRefresh();
					}
				}
				resetHeaderHeight();
			} else if (getLastVisiblePosition() == totalItemCount - 1) {
				// invoke load more.
				if (pullLoadEnabled
						&& footerView.getBottomMargin() > PULL_LOAD_THRESHOLD
						&& !isLoadingMore) {
					startLoadMore();
				}
				resetFooterHeight();
			}
			break;
		}
		// Always delegated, so normal list scrolling continues alongside the pull handling.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		// Runs during drawing. While the scroller is active, each frame applies the current Y and
		// posts another invalidate.
		if (scroller.computeScrollOffset()) {
			if (scrollMode == 0) {
				headerView.setVisibleHeight(scroller.getCurrY());
			} else {
				footerView.setBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
			notifyHeaderScroll();
		}
		super.computeScroll();
	}

	/**
	 * Stores the caller's listener instead of replacing this view's own. The view stays registered
	 * from init, so it can track counts and forward events.
	 */
	@Override
	public void setOnScrollListener(OnScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Kept for the last-row checks in onTouchEvent.
		this.totalItemCount = totalItemCount;
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
	}

	/**
	 * Gets onHeaderUpdate during drags and during the scroll-back animation.
	 */
	public interface HeaderScrollListener extends OnScrollListener {

		/**
		 * This method is called when the header view is scrolled.
		 * 
		 * @param view
		 */
		void onHeaderUpdate(View view);

	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public interface OnRefreshListener {

		/**
		 * This method is called when the list view is pulled down.
		 * 
		 */
		void onRefresh();

		/**
		 * This method is called then the list view is pull uped.
		 */
		void onLoadMore();
	}

	/**
	 * Absolute travel is summed since DOWN. Once horizontal travel exceeds vertical, the gesture
	 * is left to the child. Example: moves (5,2) then (4,3) give 9 > 5, so it is not intercepted.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			deltaX = 0f;
			deltaY = 0f;
			lastX = ev.getX();
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float currentX = ev.getX();
			float currentY = ev.getY();
			deltaX += Math.abs(currentX - lastX);
			deltaY += Math.abs(currentY - lastY);
			lastX = currentX;
			lastY = currentY;
			if (deltaX > deltaY) {
				return false;
			}
			break;
		case MotionEvent.ACTION_OUTSIDE:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

}
