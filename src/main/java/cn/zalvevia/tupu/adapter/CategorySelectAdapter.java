package cn.zalvevia.tupu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.util.PrefsUtil;

import java.util.ArrayList;

/**
 * A grid of category checkboxes. checkedStates holds exactly one Boolean per category, at the same
 * index. Callers read the result back through getCheckedStates.
 */
public class CategorySelectAdapter extends BaseAdapter {
	Context context;
	ArrayList<CategoryItem> categories;
	ArrayList<Boolean> checkedStates;

	public CategorySelectAdapter(Context context, ArrayList<CategoryItem> categories) {
		this.context = context;
		this.categories = categories;

		checkedStates = new ArrayList<Boolean>();

		String selectedArray = PrefsUtil.getInstance(context).getString("lixian_category", new String[] { "" });
		// In this branch every category starts checked.
		if ("".equals(selectedArray)) {
			for (int i = 0; i < categories.size(); i += 1)
				checkedStates.add(true);
			return;
		}

		// 选择当前标签
		String[] selectedCategoryIds = selectedArray.split(",");
		for (int i = 0; i < categories.size(); i++) {
			checkedStates.add(false);
			for (int j = 0; j < selectedCategoryIds.length; j++) {
				if (categories.get(i).getId().toString().equals(selectedCategoryIds[j])) {
					checkedStates.set(i, true);
					break;
				}
			}
		}
	}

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
		return 0;
	}

	public View getView(int i, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.category_select_gridview_item, null);
			ViewHolder holder = new ViewHolder();

			holder.checkBox = (CheckBox) convertView.findViewById(R.id.category_select_gridview_item_checkbox);
			convertView.setTag(holder);
		}

		ViewHolder holder = (ViewHolder) convertView.getTag();
		holder.checkBox.setText(categories.get(i).getName());
		holder.checkBox.setChecked(checkedStates.get(i));
		// Recycled checkboxes move between positions, so each bind attaches a fresh listener
		// holding the current position.
		holder.checkBox.setOnClickListener(new CategoryCheckListener(this, i));
		return convertView;
	}

	static class ViewHolder {
		CheckBox checkBox;
	}
}
