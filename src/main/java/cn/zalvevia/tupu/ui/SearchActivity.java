/*
 * Keyword search screen: the search button and the list's refresh and load-more listeners all lead
 * to startSearch, which runs the query on a new thread through SearchTaskRunnable with the trimmed
 * keyword and a start offset. Results collect in newsList, which the adapter shows directly.
 * refresh empties that list first, so the next query starts at offset 0. Load-more keeps it, so
 * the offset equals the number of rows already shown.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.adapter.MainListAdapter;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.util.CommonUtils;

import java.util.ArrayList;

import zrc.widget.ZrcListView;
import zrc.widget.d;

/**
 *
 * 搜索
 *
 */
	public class SearchActivity extends BaseActivity {
		EditText keywordEdit;
		TextView searchButton;
		ZrcListView listView;
		MainListAdapter adapter;
		/**
		 * Shared with the adapter by reference, and its size is the start index of the next query,
		 * e.g. 20 rows shown means the next query asks from 20.
		 */
		ArrayList<BookDetail> newsList = new ArrayList<BookDetail>();
		Context context;
		Handler handler = new SearchHandler(this);

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.search);
			listView = (ZrcListView) findViewById(R.id.zListView);
			keywordEdit = (EditText) findViewById(R.id.search_keyword);
			searchButton = (TextView) findViewById(R.id.search_btn);
			context = this;
			searchButton.setOnClickListener(new SearchButtonClickListener(this));

			d footer = new d(this);
			footer.a(0xff33bbee);
			listView.setFootable(footer);
			listView.setOnRefreshStartListener(new SearchRefreshListener(this));
			listView.setOnLoadMoreStartListener(new SearchLoadMoreListener(this));

			adapter = new MainListAdapter(context);
			adapter.setItems(newsList);
			listView.setAdapter(adapter);
			listView.o();

			listView.setOnItemClickListener(new SearchItemClickListener(this));

		}

		/**
		 * Returns at once, because the query runs on a new thread and its results arrive later;
		 * each call starts another thread.
		 */
		final void search(String keyword, int startIndex) {
			new Thread(new SearchTaskRunnable(this, keyword, startIndex)).start();
		}

		final void refresh() {
			// Clearing first makes the list size 0, so startSearch takes the offset-0 branch.
			newsList.clear();
			adapter.notifyDataSetChanged();
			startSearch();
		}

		final void startSearch() {
			// 关键字为空时不搜索，已有结果时从当前条数继续加载
			if (!CommonUtils.isTextEmpty(keywordEdit)) {
				if (newsList.size() > 0) {
					search(CommonUtils.getTrimmedContent(keywordEdit), newsList.size());
				} else {
					search(CommonUtils.getTrimmedContent(keywordEdit), 0);
				}
			}
		}
	}
