/*
 * Stand-in for the footer class d (a simple "loading" footer) of the zrc.widget pull-to-refresh
 * library, not served by any registry. ZrcListView shows it while a load-more runs.
 */
package zrc.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class d extends TextView {

	public d(Context context) {
		super(context);
		setText("加载中...");
		setGravity(Gravity.CENTER);
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
	}

	/** The footer's colour (ARGB). */
	public void a(int argb) {
		setTextColor(argb);
	}
}
