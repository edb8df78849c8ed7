/*
 * Lists the user's collected books in a pull-to-refresh list. Each page loads on its own
 * background thread through a request task that receives this activity, the stored user id and a
 * start key. Refresh empties the shared item list and reloads from 0. Load-more continues from the
 * news id of the last loaded item. A handler built around this activity is created along with it.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.adapter.MainListAdapter;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.util.PrefsUtil;

import java.util.ArrayList;

import zrc.widget.ZrcListView;
import zrc.widget.d;

/**
 * 我的收藏
 * 
 *
 */
public class Collection extends BaseActivity {
	
	ZrcListView listView;
	MainListAdapter adapter;
	/**
	 * Created once and handed to the adapter. refresh and loadMore both read this same list.
	 */
	ArrayList<BookDetail> items = new ArrayList<BookDetail>();
	Context context;
	int userId;
	Handler handler = new CollectionHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collection);
		listView = (ZrcListView) findViewById(R.id.zListView);
		context = this;
		// When no login id is stored, 0 is used and still passed to every page request.
		userId = PrefsUtil.getInstance(context).getInt("oauth_uid", 0);
		float density = this.getResources().getDisplayMetrics().density;
		// Example: at density 2.0 the 50 dp offset becomes 100 pixels, and the cast drops any
		// fraction.
		int headerHeight = (int) (50 * density);
		listView.setFirstTopOffset(headerHeight);
		d footer = new d(this);
		footer.a(0xFF33BBEE);
		listView.setFootable(footer);
		listView.setOnRefreshStartListener(new CollectionRefreshListener(this));
		listView.setOnLoadMoreStartListener(new CollectionLoadMoreListener(this));
		adapter = new MainListAdapter(context);
		adapter.setItems(items);
		listView.setAdapter(adapter);
		listView.o();
		loadPage(userId, 0);
		listView.setOnItemClickListener(new CollectionItemClickListener(this));
	}
	/**
	 * Each call starts a new thread and keeps no reference to earlier ones.
	 */
	private void loadPage(final int userId, final int start) {
		Thread t = new Thread(new CollectionRequestTask(this, userId, start));
		t.start();
	}
	final void refresh() {
		// The rows are cleared and the adapter is told before the load starts, so old rows
		// disappear at once instead of mixing with the new first page.
		items.clear();
		adapter.notifyDataSetChanged();
		loadPage(userId, 0);
	}
	/**
	 * The next page is keyed by the news id of the last loaded item, not by a count. An empty
	 * list starts again from 0.
	 */
	final void loadMore() {
		if (items.size() > 0) {
			loadPage(userId, items.get(items.size() - 1).getNewsId());
		} else {
			loadPage(userId, 0);
		}
	}
}
