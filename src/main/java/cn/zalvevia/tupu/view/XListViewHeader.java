/*
 * A header whose inner container is resized by setVisibleHeight while the list is pulled. setState
 * switches the arrow, progress bar and hint text, and getVisibleHeight reads the container's
 * height back.
 */
package cn.zalvevia.tupu.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.zalvevia.tupu.R;

/**
 * XListView的下拉刷新头：可见高度随手指变化，状态 0 下拉刷新、1 松开刷新、2 正在加载
 */
public class XListViewHeader extends LinearLayout {
	private LinearLayout container;
	private ImageView arrowView;
	private ProgressBar progressBar;
	private TextView hintView;
	private int state = XListView.STATE_IDLE;

	public XListViewHeader(Context context) {
		super(context);
		// 初始高度为0，下拉时才显示
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
		container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		addView(container, lp);
		// Bottom gravity places the container at the header's lower edge.
		setGravity(Gravity.BOTTOM);
		// findViewById on this header reaches into the container because it was added as a child
		// just above.
		arrowView = (ImageView) findViewById(R.id.xlistview_header_arrow);
		hintView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
		progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);
	}

	public void setState(int state) {
		// The state field starts at STATE_IDLE, so a first setState(STATE_IDLE) is skipped and the
		// layout's own texts stay; repeats never reset the hint on every call.
		if (state == this.state) {
			return;
		}
		if (state == XListView.STATE_REFRESHING) {
			arrowView.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_header_hint_loading);
		} else {
			arrowView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			hintView.setText(state == XListView.STATE_READY ? R.string.xlistview_header_hint_ready
					: R.string.xlistview_header_hint_normal);
		}
		this.state = state;
	}

	public void setVisibleHeight(int height) {
		if (height < 0) {
			// Negative heights become 0, e.g. -15 gives 0, so the header never holds a negative
			// height.
			height = 0;
		}
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
		lp.height = height;
		container.setLayoutParams(lp);
	}

	public int getVisibleHeight() {
		return container.getLayoutParams().height;
	}
}
