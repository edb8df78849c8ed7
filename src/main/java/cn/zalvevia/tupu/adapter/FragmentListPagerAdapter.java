package cn.zalvevia.tupu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 支持刷新fragment列表的适配器
 */
public class FragmentListPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	/**
	 * This is null after the single-argument constructor. setFragments must run before the pager
	 * asks for the count.
	 */
	private ArrayList<Fragment> fragments;
	private FragmentManager fragmentManager;

	public FragmentListPagerAdapter(FragmentManager fm) {
		super(fm);
		fragmentManager = fm;
	}

	/**
	 * 设置fragment列表
	 * 
	 * @param fm
	 *            fragment管理器
	 * @param fragments
	 *            fragment列表
	 */
	public FragmentListPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragmentManager = fm;
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged,
		// which setFragments relies on to show the new list.
		return POSITION_NONE;
	}

	/**
	 * 刷新fragment
	 * 
	 * @param fragments
	 *            新的fragment列表
	 */
	public void setFragments(ArrayList<Fragment> fragments) {
		if (this.fragments != null) {
			// The old fragments are removed and the removal is executed at once. This finishes
			// before the new list is installed and the pager is notified.
			FragmentTransaction ft = fragmentManager.beginTransaction();
			for (Fragment f : this.fragments) {
				ft.remove(f);
			}
			ft.commit();
			fragmentManager.executePendingTransactions();
		}
		this.fragments = fragments;
		notifyDataSetChanged();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}
}
