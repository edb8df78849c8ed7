/*
 * Starts a new keyword search with 0 as its second argument and empties the shown results, or
 * shows a toast when the keyword is empty.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;

import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.CommonUtils;

class SearchButtonClickListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchButtonClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (CommonUtils.isTextEmpty(this.activity.keywordEdit)) {
			UiUtil.showToast(this.activity.context, "请输入关键词");
		} else {
			/** 清空 newsList 集合中的所有对象 */
			this.activity.search(CommonUtils.getTrimmedText(this.activity.keywordEdit), 0);
			// The list is cleared after search is called, so search must not add results to
			// newsList before returning.
			this.activity.newsList.clear();
			this.activity.adapter.notifyDataSetChanged();
		}
	}
}
