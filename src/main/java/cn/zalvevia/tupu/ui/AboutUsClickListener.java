package cn.zalvevia.tupu.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.zalvevia.tupu.R;

class AboutUsClickListener implements View.OnClickListener {
	final MainActivity activity;

	AboutUsClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Opens About Us with a right-to-left slide and hides menuLayout; the cast needs context
		// to be an Activity.
		Intent aboutIntent = new Intent(this.activity.context, AboutUs.class);
		this.activity.startActivity(aboutIntent);
		((Activity) this.activity.context).overridePendingTransition(
				R.anim.slide_in_right, R.anim.slide_out_left);
		this.activity.menuLayout.setVisibility(View.GONE);
	}

}
