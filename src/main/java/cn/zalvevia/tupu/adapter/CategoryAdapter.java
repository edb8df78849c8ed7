/*
 * Feeds the side drawer's category list from a list the caller passes in. Each row shows the
 * category name and its icon, which is loaded through ImageLoaderHelper. Rows are recycled, so
 * every call rebinds both views.
 */
package cn.zalvevia.tupu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.util.ImageLoaderHelper;

import java.util.ArrayList;

/**
 * 侧滑菜单的分类列表：图标(icon)与分类名
 */
public class CategoryAdapter extends BaseAdapter {
	Context context;
	ArrayList<CategoryItem> categories;

	public CategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
		this.context = context;
		this.categories = categories;
	}

	public int getCount() {
		return categories.size();
	}

	public Object getItem(int i) {
		return categories.get(i);
	}

	public long getItemId(int i) {
		// The item id is just the position, so ids shift if the list changes.
		return i;
	}

	public View getView(int i, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			// Inflation happens only for a new row and uses no parent, so the root's XML layout
			// params are not applied; a recycled view is reused and rebound below.
			convertView = LayoutInflater.from(context).inflate(R.layout.left_drawer_category_listview_item, null);
		}
		ImageView img = (ImageView) convertView.findViewById(R.id.left_drawer_category_listview_item_img);
		TextView tv = (TextView) convertView.findViewById(R.id.left_drawer_category_listview_item_tv);
		CategoryItem item = categories.get(i);
		tv.setText(item.getName());
		ImageLoaderHelper.displayImage(img, item.getIcon());
		return convertView;
	}
}
