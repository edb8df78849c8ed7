/*
 * Negative button of the non-WiFi download prompt; it does nothing, so the dialog just closes and
 * no download starts.
 */
package cn.zalvevia.tupu.ui;

import android.content.DialogInterface;

class OfflineCancelListener implements android.content.DialogInterface.OnClickListener {
	final OfflineDownloadClickListener owner;

	OfflineCancelListener(OfflineDownloadClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
