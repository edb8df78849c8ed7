/*
 * Retry button handler. It restarts the news load and then swaps the reload button for the
 * progress bar, so the button is gone while loading.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;
import android.view.View.OnClickListener;

class DetailsReloadListener implements OnClickListener {
	final DetailsActivity1 detailsActivity;

	DetailsReloadListener(DetailsActivity1 detailsActivity) {
		this.detailsActivity = detailsActivity;
	}

	@Override
	public void onClick(View v) {
		detailsActivity.loadNews();
		detailsActivity.progressBar.setVisibility(View.VISIBLE);
		detailsActivity.reloadButton.setVisibility(View.GONE);
	}
}
