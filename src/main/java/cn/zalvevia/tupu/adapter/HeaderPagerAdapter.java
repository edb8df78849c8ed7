package cn.zalvevia.tupu.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.util.ImageLoaderHelper;
import cn.zalvevia.tupu.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页题头列表适配器
 * 
 *
 */
public class HeaderPagerAdapter extends PagerAdapter {
	/**
	 * One header view per item, inflated up front in setItems and indexed the same as items.
	 */
	private ArrayList<View> headerViews;
	private LayoutInflater inflater;
	Context context;
	public int screenWidth;
	private List<BookDetail> items;

	public HeaderPagerAdapter(Context context) {
		this.context = context;
		// context must be an Activity. This cast and the one in HeaderClickListener fail
		// otherwise.
		screenWidth = ScreenUtils.getScreenWidth((Activity) context);
	}

	public void setItems(List<BookDetail> items) {
		this.items = items;
		// Every call rebuilds all header views. items must be non-null, and the caller must notify
		// the pager afterwards.
		headerViews = new ArrayList<View>();
		if (inflater == null) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		for (int i = 0; i < items.size(); i++) {
			View view = inflater.inflate(R.layout.header_item, null);
			headerViews.add(view);
		}
	}

	@Override
	public int getCount() {
		return headerViews != null ? headerViews.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes every page rebuild after notifyDataSetChanged, which keeps them in
		// step with the replaced view list.
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(headerViews.get(position));

		// Each time a page is instantiated, its image is reloaded and its click listener replaced.
		ImageView imageView = (ImageView) headerViews.get(position).findViewById(R.id.image);
		BookDetail item = items.get(position);
		ImageLoaderHelper.displayImage(imageView, items.get(position).getPic1());
		imageView.setOnClickListener(new HeaderClickListener(this, item));
		// The view itself is the page key, which matches the identity test in isViewFromObject.
		return headerViews.get(position);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		// Nothing is saved, and restoreState ignores its input, so no pager state survives a
		// restore.
		return null;
	}

	@Override
	public void startUpdate(View container) {

	}

	@Override
	public void finishUpdate(View container) {

	}
}
