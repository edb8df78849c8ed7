/*
 * Builds the category selection grid. On construction it reads the saved user type (4 if none),
 * then marks each category checked if its id is among that type's stored category ids. Each cell's
 * checkbox writes back into checkedStates, and callers read the final choice through
 * getCheckedStates.
 */
package cn.zalvevia.tupu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.download.ItemRepository;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.util.PrefsUtil;

import java.util.ArrayList;

/**
 * 分类选择的勾选表格：当前用户类型已有的分类初始为勾选，checkedStates与categories下标一一对应
 */
public class CategoryGridAdapter extends BaseAdapter {
	Context context;
	ArrayList<CategoryItem> categories;
	ArrayList<Boolean> checkedStates = new ArrayList<Boolean>();

	public CategoryGridAdapter(Context context, ArrayList<CategoryItem> categories) {
		this.context = context;
		this.categories = categories;
		int userType = PrefsUtil.getInstance(context).getInt("user_type", 4);
		ArrayList<Integer> selectedIds = ItemRepository.getCategoryIds(context, userType);
		for (int i = 0; i < categories.size(); i++) {
			checkedStates.add(selectedIds.contains(categories.get(i).getId()));
		}
	}

	/**
	 * Returns the live list, not a copy, so later checkbox taps show up in it.
	 */
	public ArrayList<Boolean> getCheckedStates() {
		return checkedStates;
	}

	public int getCount() {
		return categories.size();
	}

	public Object getItem(int i) {
		return categories.get(i);
	}

	public long getItemId(int i) {
		return i;
	}

	public View getView(final int i, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.category_select_gridview_item, null);
		}
		CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.category_select_gridview_item_checkbox);
		// The listener is cleared first because, on a recycled cell, the old listener still holds
		// the previous position, and setChecked would otherwise overwrite that row's state.
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setText(categories.get(i).getName());
		checkBox.setChecked(checkedStates.get(i));
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				checkedStates.set(i, isChecked);
			}
		});
		return convertView;
	}
}
