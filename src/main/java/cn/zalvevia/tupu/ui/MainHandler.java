/*
 * Applies the results of the main screen's loads by message code, writing MainActivity's newsList,
 * bannerList, currentCategory and views directly. Code 104 sets the list, 107 appends to it, and
 * 108 replaces or prepends to it. Codes 117 and 118 append a list with a network toast, the banner
 * codes fill the header pager, and 113 shows the progress bar and returns the sliding menu to its
 * content. Four of the five list codes end by calling onLoadComplete("").
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
class MainHandler extends Handler {
	final MainActivity mainActivity;

	MainHandler(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 104:
			// A null obj changes nothing. newsList is replaced before the size check, so an empty
			// result still becomes the list but keeps the progress bar visible and the list
			// hidden.
			if (msg.obj == null)
				break;
			mainActivity.newsList = (ArrayList<BookDetail>) msg.obj;
			if (mainActivity.newsList.size() > 0) {
				mainActivity.newsAdapter.setItems(mainActivity.newsList);
				mainActivity.newsAdapter.notifyDataSetChanged();
				mainActivity.progressBar.setVisibility(View.GONE);
				mainActivity.listView.setVisibility(View.VISIBLE);
			}
			break;
		case 107:
            // 107 appends without calling setItems, so it relies on the adapter already showing
            // newsList; onLoadComplete runs even when obj is null.
            List<BookDetail> historyList = (List<BookDetail>) msg.obj;
			if (historyList != null) {
				mainActivity.newsList.addAll(historyList);
				mainActivity.newsAdapter.notifyDataSetChanged();
			}
			mainActivity.onLoadComplete("");
			break;
        case 113:
			// 113 carries no data and only resets the view state.
			mainActivity.progressBar.setVisibility(View.VISIBLE);
			mainActivity.listView.setVisibility(View.GONE);
			mainActivity.slidingMenu.showContent();
			break;
        case 119:
			// 119 casts obj with no null check; the stored currentCategory is what 117 and 118
			// compare the first list item's id against.
			mainActivity.currentCategory = (CategoryItem) msg.obj;
			mainActivity.titleText.setText(mainActivity.currentCategory.getName());
			break;
        case 111:
			if (msg.obj == null)
				break;
			// bannerList is replaced only by a non-empty list, and the header title is taken from
			// its first banner.
			if (((ArrayList<BookDetail>) msg.obj).size() > 0) {
				mainActivity.bannerList = (ArrayList<BookDetail>) msg.obj;
				mainActivity.headTitle
						.setText(mainActivity.bannerList.get(0).getTitle());
				mainActivity.pagerAdapter.setItems(mainActivity.bannerList);
				mainActivity.updateIndicatorVisibility();
				mainActivity.pagerAdapter.notifyDataSetChanged();
			}
            break;
        // List shown after a network error. Items from another category are dropped before
        // appending; for example, if newsList holds category 3 and currentCategory is 5, the list
        // is cleared first. The toast shows whenever obj is non-null; a running refresh or load ends.
        case 117:
			if (msg.obj != null) {
				List<BookDetail> list = (List<BookDetail>) msg.obj;
				if (list != null) {
					if (mainActivity.newsList.size() > 0) {
						if (mainActivity.newsList.get(0).getId() != mainActivity.currentCategory
								.getId())
							mainActivity.newsList.clear();
						mainActivity.newsList.addAll(list);
					} else {
						mainActivity.newsList.addAll(list);
						mainActivity.newsAdapter.setItems(mainActivity.newsList);
					}
					mainActivity.newsAdapter.notifyDataSetChanged();
					mainActivity.progressBar.setVisibility(View.GONE);
					mainActivity.listView.setVisibility(View.VISIBLE);
				}
				UiUtil.showToast(mainActivity.context,
						mainActivity.context.getString(R.string.net_no));
			}
			mainActivity.onLoadComplete("");
			break;
        // 118 repeats 117 exactly except that its toast uses the timeout string.
        case 118:
			if (msg.obj != null) {
				List<BookDetail> list = (List<BookDetail>) msg.obj;
				if (list != null) {
					if (mainActivity.newsList.size() > 0) {
						if (mainActivity.newsList.get(0).getId() != mainActivity.currentCategory
								.getId())
							mainActivity.newsList.clear();
						mainActivity.newsList.addAll(list);
					} else {
						mainActivity.newsList.addAll(list);
						mainActivity.newsAdapter.setItems(mainActivity.newsList);
					}
					mainActivity.newsAdapter.notifyDataSetChanged();
					mainActivity.progressBar.setVisibility(View.GONE);
					mainActivity.listView.setVisibility(View.VISIBLE);
				}
				UiUtil.showToast(mainActivity.context,
						mainActivity.context.getString(R.string.net_timeout));
			}
			mainActivity.onLoadComplete("");
			break;
		case 130:
        case 135:
            mainActivity.updateUserAvatar();
			break;
        // 120 and 121 run the same banner update as 111.
        case 120:
        case 121:
			if (msg.obj == null)
				break;
			if (((ArrayList<BookDetail>) msg.obj).size() > 0) {
				mainActivity.bannerList = (ArrayList<BookDetail>) msg.obj;
				mainActivity.headTitle
						.setText(mainActivity.bannerList.get(0).getTitle());
				mainActivity.pagerAdapter.setItems(mainActivity.bannerList);
				mainActivity.updateIndicatorVisibility();
				mainActivity.pagerAdapter.notifyDataSetChanged();
			}
            break;
        case 123:
			// 123 moves the banner pager to the index given in arg1.
			mainActivity.viewPager.setCurrentItem(msg.arg1);
			break;
        case 108:
            // 满一页时直接替换列表，否则插到列表前面
            List<BookDetail> newFeeds = (List<BookDetail>) msg.obj;
			if (newFeeds != null && newFeeds.size() > 0) {
				// For example, 20 new items replace newsList outright and setItems rebinds the
				// adapter, while 5 new items go in front of the current list, so positions 0 to 4
				// become the new items.
				if (newFeeds.size() >= 20) {
                    mainActivity.newsList = newFeeds;
                    mainActivity.newsAdapter.setItems(mainActivity.newsList);
				} else {
					mainActivity.newsList.addAll(0, newFeeds);
				}
				mainActivity.newsAdapter.notifyDataSetChanged();
			}
			mainActivity.onLoadComplete("");
			break;
		}
	}
}
