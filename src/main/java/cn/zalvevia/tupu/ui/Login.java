/*
 * Hosts the login and register fragments in a two-page view pager, with radio tabs and a back view
 * whose clicks go to listeners given this activity. Page 0 is login and page 1 is register,
 * following the order the fragments are added. onRegistered, the register callback, moves the
 * pager back to the login page and checks the login tab.
 */
package cn.zalvevia.tupu.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseFragmentActivity;
import cn.zalvevia.tupu.adapter.SimpleFragmentPagerAdapter;
import cn.zalvevia.tupu.login.LoginFragment;
import cn.zalvevia.tupu.login.RegisterFragment;

import java.util.ArrayList;

/**
 * 注册,登录界面
 * 
 *
 */
public class Login extends BaseFragmentActivity implements RegisterFragment.RegisterCallback {
	
	ViewPager pager;
	TextView backButton;
	RadioButton loginTab ;
	RadioButton registerTab;
	RadioGroup tabGroup;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		initViews();
	}
	public void initViews() {
		
		backButton = (TextView) findViewById(R.id.login_back);
		backButton.setOnClickListener(new LoginCloseListener(this));
		loginTab = (RadioButton) findViewById(R.id.login_login_btn);
		registerTab = (RadioButton) findViewById(R.id.login_btn_register);
		pager = (ViewPager) findViewById(R.id.login_vviewpager);
		ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		// The add order fixes the page indexes that onRegistered and the tab listeners rely on.
		fragments.add(new LoginFragment());
		fragments.add(new RegisterFragment());	
		// A limit of 2 keeps both pages alive, so switching between them does not rebuild either
		// fragment's view.
		pager.setOffscreenPageLimit(2);
		pager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments));
		pager.setOnPageChangeListener(new LoginPageChangeListener(this));
		loginTab.setOnClickListener(new LoginLoginTabListener(this));
		registerTab.setOnClickListener(new LoginRegisterTabListener(this));
	}
	@Override
	public void onRegistered() {
		// The pager page and the tab are both set directly here.
		pager.setCurrentItem(0);
		loginTab.setChecked(true);
	}
	
}
