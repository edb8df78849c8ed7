package cn.zalvevia.tupu.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.util.ImageLoaderHelper;
import cn.zalvevia.tupu.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页题头列表适配器
 */
public class ImagePagerAdapter extends PagerAdapter {

	private LayoutInflater inflater;
	Context context;
	public int screenWidth;
	private List<BookDetail> items;
	RelativeLayout currentView;
	private ArrayList<View> views;

	public ImagePagerAdapter(Context context) {
		this.context = context;
		// context must be an Activity, and the cast fails otherwise. ImageClickListener relies on
		// the same cast.
		this.screenWidth = ScreenUtils.getScreenWidth((Activity) this.context);
		if (inflater == null) {
			inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	}

	public void setItems(List<BookDetail> items) {
		// Items are kept by reference. The caller must notify the pager after replacing them.
		this.items = items;
		views = new ArrayList<View>();
	}

	@Override
	public int getCount() {
		return (items != null) ? items.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes every page re-inflate after notifyDataSetChanged.
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The ViewGroup overload removes the page. The View overload defers to the base class.
		container.removeView((View) object);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// Each instantiation inflates a new page. currentView ends up as the most recently built
		// page, which need not be the visible one.
		currentView = (RelativeLayout) inflater.inflate(R.layout.header_item, null);
		ImageView imageView = (ImageView) currentView.findViewById(R.id.image);
		BookDetail item = items.get(position);
		ImageLoaderHelper.displayImage(imageView, items.get(position).getPic1());
		imageView.setOnClickListener(new ImageClickListener(this, item));
		// Inserted at child index 0, so the newest page comes first in the container's child
		// order.
		container.addView(currentView, 0);
		return currentView;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {

	}

	@Override
	public void finishUpdate(View container) {

	}
}
