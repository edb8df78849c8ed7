package cn.zalvevia.tupu.adapter;

import android.view.View;
import android.widget.CheckBox;

/**
 * On every click, writes the checkbox's new state into the adapter's checkedStates at the bound
 * position.
 */
class CategoryCheckListener implements View.OnClickListener {
	private final int position;
	final CategorySelectAdapter adapter;

	CategoryCheckListener(CategorySelectAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		CheckBox checkBox = (CheckBox) v;
		adapter.checkedStates.set(position, checkBox.isChecked());
	}
}
