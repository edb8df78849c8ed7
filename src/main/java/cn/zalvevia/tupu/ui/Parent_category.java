/*
 * Picker for one of five user types, numbered 1 to 5 and saved as the "user_type" preference that
 * MainActivity reads (default 4) to choose its categories. On start the stored type is highlighted
 * in white, and each tap highlights and saves the new type. On the first run the back option is
 * hidden and the choice opens MainActivity. Later runs relaunch the app from its launch intent and
 * end the process, so the new type takes effect from a fresh start.
 */
package cn.zalvevia.tupu.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.util.PrefsUtil;

public class Parent_category extends BaseActivity implements View.OnClickListener {
	int userType;
	public TextView zhaiNanView, zhaiNuView, zhongKouWeiView,
			zhengJingRenShiView, naoNanHaiView, backView;
	/**
	 * Holds the first-run value read in onCreate. It stays true for this instance even after the
	 * preference is cleared, and it decides the path taken in saveUserTypeAndEnter.
	 */
	Boolean firstRun;

	/**
	 * Leaving the screen for any reason finishes it, so it never stays in the back stack.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}

	@SuppressLint("ResourceAsColor") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parent_category);
		userType = PrefsUtil.getInstance(this).getInt("user_type", 4);

		zhaiNanView = (TextView) findViewById(R.id.parent_c_zhainan);
		zhaiNuView = (TextView) findViewById(R.id.parent_c_zhainu);
		zhongKouWeiView = (TextView) findViewById(R.id.parent_c_zhongkouwei);
		zhengJingRenShiView = (TextView) findViewById(R.id.parent_c_zhengjingrenshi);
		naoNanHaiView = (TextView) findViewById(R.id.parent_c_naonanhai);
		backView = (TextView) findViewById(R.id.parent_c_back);
		/*
		 * 首次登录上来需要获取用户的类型，同时关闭返回按钮
		 */
		firstRun = PrefsUtil.getInstance(this).getBoolean(
				"first_run", true);
		// The flag is cleared at once, so a later visit shows the back option even if no type was
		// picked this time.
		if (firstRun) {
			PrefsUtil.getInstance(this)
					.putBoolean("first_run", false);
			backView.setVisibility(View.GONE);
		}

		zhaiNanView.setOnClickListener(this);
		zhaiNuView.setOnClickListener(this);
		zhongKouWeiView.setOnClickListener(this);
		zhengJingRenShiView.setOnClickListener(this);
		naoNanHaiView.setOnClickListener(this);
		backView.setOnClickListener(this);

		// Highlights the stored type; an unknown value leaves every option black.
		setSelectedColor(userType);
	}

	@Override
	public void onClick(View v) {
		// Each option first highlights its fixed type number and then saves it. Back only closes
		// the screen without saving.
		switch (v.getId()) {
		case R.id.parent_c_zhainan:
			setSelectedColor(1);
			saveUserTypeAndEnter(1);
			break;

		case R.id.parent_c_zhainu:
			setSelectedColor(2);
			saveUserTypeAndEnter(2);
			break;

		case R.id.parent_c_zhongkouwei:
			setSelectedColor(3);
			saveUserTypeAndEnter(3);
			break;

		case R.id.parent_c_zhengjingrenshi:
			setSelectedColor(4);
			saveUserTypeAndEnter(4);
			break;

		case R.id.parent_c_naonanhai:
			setSelectedColor(5);
			saveUserTypeAndEnter(5);
			break;

		case R.id.parent_c_back:
			finish();
			break;
		default:
			break;
		}
	}

	public void saveUserTypeAndEnter(int userType) {
		PrefsUtil.getInstance(this)
				.putInt("user_type", userType);
		if (firstRun) {
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
		} else {
			// System.exit(0) ends the process right after the launch intent is sent, so the
			// relaunched app starts fresh and MainActivity reads the saved type again.
			restartApp();
			System.exit(0);
		}
	}

	private void restartApp() {
		Intent mStartActivity = getPackageManager()
				.getLaunchIntentForPackage(getPackageName());
		// CLEAR_TOP removes activities stacked above an existing instance of the launch activity.
		mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(mStartActivity);
		
	}

	/**
	 * For types 1 to 5, exactly one of the five labels turns white; any other value turns all five
	 * black.
	 */
	public void setSelectedColor(int type) {
		switch (type) {
		case 1:
			zhaiNanView.setTextColor(Color.WHITE);
			zhaiNuView.setTextColor(Color.BLACK);
			zhongKouWeiView.setTextColor(Color.BLACK);
			zhengJingRenShiView.setTextColor(Color.BLACK);
			naoNanHaiView.setTextColor(Color.BLACK);
			break;

		case 2:
			zhaiNanView.setTextColor(Color.BLACK);
			zhaiNuView.setTextColor(Color.WHITE);
			zhongKouWeiView.setTextColor(Color.BLACK);
			zhengJingRenShiView.setTextColor(Color.BLACK);
			naoNanHaiView.setTextColor(Color.BLACK);
			break;

		case 3:
			zhaiNanView.setTextColor(Color.BLACK);
			zhaiNuView.setTextColor(Color.BLACK);
			zhongKouWeiView.setTextColor(Color.WHITE);
			zhengJingRenShiView.setTextColor(Color.BLACK);
			naoNanHaiView.setTextColor(Color.BLACK);
			break;

		case 4:
			zhaiNanView.setTextColor(Color.BLACK);
			zhaiNuView.setTextColor(Color.BLACK);
			zhongKouWeiView.setTextColor(Color.BLACK);
			zhengJingRenShiView.setTextColor(Color.WHITE);
			naoNanHaiView.setTextColor(Color.BLACK);
			break;

		case 5:
			zhaiNanView.setTextColor(Color.BLACK);
			zhaiNuView.setTextColor(Color.BLACK);
			zhongKouWeiView.setTextColor(Color.BLACK);
			zhengJingRenShiView.setTextColor(Color.BLACK);
			naoNanHaiView.setTextColor(Color.WHITE);
			break;
		
		default:
			zhaiNanView.setTextColor(Color.BLACK);
			zhaiNuView.setTextColor(Color.BLACK);
			zhongKouWeiView.setTextColor(Color.BLACK);
			zhengJingRenShiView.setTextColor(Color.BLACK);
			naoNanHaiView.setTextColor(Color.BLACK);
			break;
		}
	}
}
