/*
 * Click listener that closes the details screen by finishing DetailsActivity1, with no transition
 * animation set.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;
import android.view.View.OnClickListener;

class DetailsCloseListener implements OnClickListener {
	final DetailsActivity1 detailsActivity;

	DetailsCloseListener(DetailsActivity1 detailsActivity) {
		this.detailsActivity = detailsActivity;
	}

	@Override
	public void onClick(View v) {
			detailsActivity.finish();
	}
}
