package cn.zalvevia.tupu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages come from a public fragment list. A null or empty list gives a count of 0, and getItem
 * then returns null.
 */
public class SimpleFragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	public List<Fragment> fragments;

	public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);

		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments != null && fragments.size() != 0 ? fragments.get(position) : null;
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}
}
