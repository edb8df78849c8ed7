/*
 * Keeps the Login tabs in step with the pager: selecting page 0 checks loginTab, page 1 checks
 * registerTab, any other page is ignored, and the scroll callbacks do nothing.
 */
package cn.zalvevia.tupu.ui;

import android.support.v4.view.ViewPager;

class LoginPageChangeListener implements ViewPager.OnPageChangeListener {
	final Login login;

	LoginPageChangeListener(Login login) {
		this.login = login;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int pos) {
		switch (pos) {
		case 0:
			login.pager.setCurrentItem(0);
			login.loginTab.setChecked(true);
			break;
		case 1:
			login.pager.setCurrentItem(1);
			login.registerTab.setChecked(true);
			break;
		}
	}
}
