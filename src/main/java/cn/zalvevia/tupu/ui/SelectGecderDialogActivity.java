/*
 * Dialog-style screen for choosing gender. It pre-checks the male or female radio button from the
 * stored oauth_gender preference and hands later changes to GenderCheckedListener. It closes on a
 * tap on the outer layout or on any touch that reaches the activity unconsumed.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.util.PrefsUtil;

public class SelectGecderDialogActivity extends BaseActivity{
	RadioGroup genderGroup;
	RadioButton maleButton;
	RadioButton womanButton;
	LinearLayout popLayout;
	Context context;
	Handler handler = new SelectGenderHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dialog_gender);
		genderGroup = (RadioGroup) findViewById(R.id.gender_group);
		maleButton = (RadioButton) findViewById(R.id.btn_male);
		womanButton = (RadioButton) findViewById(R.id.btn_woman);
		context = this;
		popLayout = (LinearLayout) findViewById(R.id.pop_layout);
		popLayout.setOnClickListener(new SelectGenderCloseListener(this));
		// Only the stored value "1" checks the male button, with "1" passed as the fallback. Any
		// other value, including an empty one, checks the female button.
		if (PrefsUtil.getInstance(context).getString("oauth_gender",new String[]{"1"}).equals("1")){
			maleButton.setChecked(true);
		}else {
			womanButton.setChecked(true);
		}

		genderGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 点击屏幕关闭界面
		finish();
		return false;
	}

	
}
