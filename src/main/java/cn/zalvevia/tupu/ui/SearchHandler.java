/*
 * Handles search replies for SearchActivity: 145 and 146 toast the timeout and no-network strings,
 * and 147 appends a page of results to newsList and refreshes the list.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.download.UiUtil;

import java.util.ArrayList;

class SearchHandler extends Handler {
	final SearchActivity activity;

	SearchHandler(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 145:
				UiUtil.showToast(this.activity.context, this.activity.context.getString(R.string.net_timeout));
				break;
			case 146:
				UiUtil.showToast(this.activity.context, this.activity.context.getString(R.string.net_no));
				break;
			case 147:
				// For 147, msg.obj must be a non-null ArrayList, or the cast or the size call
				// fails.
				ArrayList moreSearchNews = (ArrayList) msg.obj;
				// Both branches call listView.p(); an empty page adds a toast saying there are no
				// more results.
				if (moreSearchNews.size() > 0) {
					this.activity.newsList.addAll(moreSearchNews);
					this.activity.adapter.setItems(this.activity.newsList);
					this.activity.adapter.notifyDataSetChanged();
					this.activity.listView.p();
				} else {
					this.activity.listView.p();
					UiUtil.showToast(this.activity.context, "已没有更多的搜索结果，换个关键词试试吧！");
				}
				break;
		}
	}
}
