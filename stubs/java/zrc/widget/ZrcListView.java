/*
 * Stand-in for ZrcListView of the zrc.widget pull-to-refresh library (obfuscated names kept), which
 * is not served by any registry. Only the members the app calls. A downward drag of more than 60dp
 * that starts with the first row at the top fires the refresh listener; a scroll that brings the
 * last row into view fires the load-more listener once, after o() has enabled it, until p().
 */
package zrc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

public class ZrcListView extends ListView {

	/** Row click; position is the index in the app's adapter. */
	public interface b {
		void a(ZrcListView parent, View view, int position, long id);
	}

	/** Refresh or load-more start. */
	public interface f {
		void a();
	}

	private f refreshListener;
	private f loadMoreListener;
	private d footer;
	private boolean loadMoreEnabled;
	private boolean loading;
	private boolean refreshing;
	private int lastFirst;
	private float downY;
	private boolean downAtTop;

	public ZrcListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Only a move towards the end counts (hiding the footer moves the rows back).
				if (firstVisibleItem > lastFirst) {
					loadMoreIfAtEnd();
				}
				lastFirst = firstVisibleItem;
			}
		});
	}

	/** Space above the first row (e.g. under a title bar); rows scroll through it. */
	public void setFirstTopOffset(int px) {
		setPadding(getPaddingLeft(), px, getPaddingRight(), getPaddingBottom());
		setClipToPadding(false);
	}

	/** The footer shown while a load-more runs; set before setAdapter. */
	public void setFootable(d footer) {
		this.footer = footer;
		footer.setVisibility(View.GONE);
		FrameLayout holder = new FrameLayout(getContext());
		holder.addView(footer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		addFooterView(holder, null, false);
	}

	public void setOnRefreshStartListener(f listener) {
		refreshListener = listener;
	}

	public void setOnLoadMoreStartListener(f listener) {
		loadMoreListener = listener;
	}

	public void setOnItemClickListener(final b listener) {
		super.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int index = position - getHeaderViewsCount();
				if (index >= 0 && index < itemCount()) {
					listener.a(ZrcListView.this, view, index, id);
				}
			}
		});
	}

	/** Enables load-more; fires nothing itself. */
	public void o() {
		loadMoreEnabled = true;
	}

	/** Ends the current load-more and refresh, if any. */
	public void p() {
		loading = false;
		refreshing = false;
		if (footer != null) {
			footer.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			downAtTop = getChildCount() == 0
					|| (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getListPaddingTop());
			break;
		case MotionEvent.ACTION_UP:
			float dy = ev.getY() - downY;
			if (downAtTop && dy > 60 * getResources().getDisplayMetrics().density) {
				if (refreshListener != null && !refreshing) {
					refreshing = true;
					refreshListener.a();
				}
			} else if (dy < -ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				loadMoreIfAtEnd();
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	private int itemCount() {
		return getCount() - getHeaderViewsCount() - getFooterViewsCount();
	}

	private void loadMoreIfAtEnd() {
		int count = itemCount();
		if (loadMoreEnabled && !loading && loadMoreListener != null && count > 0
				&& getLastVisiblePosition() >= getHeaderViewsCount() + count - 1) {
			loading = true;
			if (footer != null) {
				footer.setVisibility(View.VISIBLE);
				post(new Runnable() {
					@Override
					public void run() {
						if (loading) {
							smoothScrollToPosition(getCount() - 1);
						}
					}
				});
			}
			loadMoreListener.a();
		}
	}
}
