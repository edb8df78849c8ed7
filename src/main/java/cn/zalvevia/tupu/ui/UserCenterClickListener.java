package cn.zalvevia.tupu.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.zalvevia.tupu.R;

class UserCenterClickListener implements View.OnClickListener {
	final MainActivity activity;

	UserCenterClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Opens the user center sliding in from the right; the cast needs context to be an
		// Activity.
		Intent userIntent = new Intent(this.activity.context,User_center.class);
		this.activity.startActivity(userIntent);
		((Activity) this.activity.context).overridePendingTransition(
				R.anim.slide_in_right, R.anim.slide_out_left);
	}

}
