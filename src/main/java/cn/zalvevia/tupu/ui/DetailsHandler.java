/*
 * Applies results on the details screen by message code. Three codes replace pictureList and
 * redraw it through showPictures, 106 shows obj's text as a toast, and 122 passes it to
 * AlertUtils.showAlert; other codes are ignored.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.util.AlertUtils;

import java.util.ArrayList;

class DetailsHandler extends Handler {
	final DetailsActivity1 detailsActivity;

    DetailsHandler(DetailsActivity1 detailsActivity) {
		this.detailsActivity = detailsActivity;
    }

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// Codes 101, 103 and 105 all store obj as the related list and redraw it, so each must
		// carry an ArrayList<ReadSettings>.
		case 101:
			detailsActivity.pictureList = (ArrayList<ReadSettings>) msg.obj;
			detailsActivity.showPictures();
			break;
		case 103:
			detailsActivity.pictureList = (ArrayList<ReadSettings>) msg.obj;
			detailsActivity.showPictures();
			break;
		case 105:
			detailsActivity.pictureList = (ArrayList<ReadSettings>) msg.obj;
			detailsActivity.showPictures();
			break;
		case 106:
			// Codes 106 and 122 call toString on obj, so their messages need a non-null obj.
			String message = msg.obj.toString();
			UiUtil.showToast(detailsActivity.context, message);
			break;
		case 122:
			AlertUtils.showAlert(detailsActivity.context, msg.obj.toString());
			break;
		}
	}
}
