package cn.zalvevia.tupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.zalvevia.tupu.adapter.CategoryGridAdapter;
import cn.zalvevia.tupu.adapter.MainListAdapter;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.ItemRepository;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.ui.AboutUs;
import cn.zalvevia.tupu.ui.CategorySelect;
import cn.zalvevia.tupu.ui.MainActivity;
import cn.zalvevia.tupu.ui.Parent_category;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.PrefsUtil;
import cn.zalvevia.tupu.view.XListView;

import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen, the drawer, CategorySelect, daily credit, About us, Back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestCase {
	private final Context context = RuntimeEnvironment.getApplication();
	private final PrefsUtil prefs = PrefsUtil.getInstance(context);

	@Before
	public void categoriesSynced() {
		// Records each message's what code; the sync counts as done once 140 arrives.
		// ArrayList.add returns true, which also serves as the callback's handled result.
		ArrayList<Integer> got = new ArrayList<Integer>();
		ApiRequests.loadCategories(context, new Handler(Looper.getMainLooper(), m -> got.add(m.what)), "0");
		waitUntil(() -> got.contains(140));
		// Clearing first_run and fixing user_type here gives every test below the same type-1
		// starting state.
		prefs.putBoolean("first_run", false);
		prefs.putInt("user_type", 1); // 宅男: 搞笑 (cid 1, 25 stories, 4 head news), 美女 (2), 奇闻 (4)
	}

	static MainActivity open() {
		// setup() runs the activity through create, start and resume, but loading carries on
		// asynchronously, so rows and banner are read only after the wait.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitUntil(() -> rows(main).getCount() > 0 && banner(main).getAdapter().getCount() > 0);
		return main;
	}

	static MainListAdapter rows(MainActivity main) {
		ListView list = main.findViewById(R.id.lv);
		// The list has header and footer views, so its adapter is a HeaderViewListAdapter.
		// Unwrapping it gives the MainListAdapter, whose counts exclude them.
		return (MainListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	static ViewPager banner(MainActivity main) {
		return main.findViewById(R.id.viewpager);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@SuppressWarnings("unchecked")
	static List<BookDetail> newsList(MainActivity main) throws Exception {
		// Reads the private list so tests can cut items out of it directly to set up refresh
		// cases.
		Field f = MainActivity.class.getDeclaredField("newsList");
		f.setAccessible(true);
		return (List<BookDetail>) f.get(main);
	}

	/** Whether the list's refresh (isRefreshing) or load-more (isLoadingMore) is still running. */
	static boolean running(MainActivity main, String flag) throws Exception {
		Field f = XListView.class.getDeclaredField(flag);
		f.setAccessible(true);
		return f.getBoolean(main.findViewById(R.id.lv));
	}

	/** Taps the list's footer (查看更多). */
	static void loadMore(MainActivity main) {
		ListView list = main.findViewById(R.id.lv);
		// The last position of the header-wrapped adapter is the footer, so building its view and
		// clicking it starts load-more without any scrolling.
		list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
	}

	/** Pulls the list down from its top and lets go. */
	static void pullDown(MainActivity main) {
		ListView list = main.findViewById(R.id.lv);
		// Selecting position 0 first makes the gesture begin at the top of the list.
		list.setSelection(0);
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		// Ten moves, 20 ms and 40 px apart, take the finger from y=300 to y=300+40*10=700, where
		// the UP at t+250 releases it.
		for (int i = 1; i <= 10; i++)
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 100, 300 + 40 * i, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, 100, 700, 0));
	}

	/** Threads running a main screen's banner auto-scroll. */
	static long bannerThreads() {
		// Counts live threads that have any stack frame in a class ending in BannerAutoScrollTask,
		// so a drop in the count means one has stopped.
		return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
				.anyMatch(e -> e.getClassName().endsWith(".BannerAutoScrollTask"))).count();
	}

	static boolean key(MainActivity main, int code) {
		// Sends only a key-down event and returns whether the activity consumed it.
		return main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	@Test
	public void mainListRowsBannerLoadMoreAndRefreshRules() throws Exception {
		MainActivity main = open();
		MainListAdapter rows = rows(main);
		// open() waits only for some rows, so this waits for the full first page of 20.
		waitUntil(() -> rows.getCount() == 20);
		assertEquals("搞笑", text(main, R.id.main_c_title));
		for (int i = 0; i < rows.getCount(); i++)
			assertEquals(1, rows.getItemAt(i).getId());
		BookDetail first = rows.getItemAt(0);
		View row = rows.getView(0, null, main.findViewById(R.id.lv));
		assertEquals(first.getTitle(), text(row, R.id.item_title));
		// banner: 4 head news, title of the first, 4 dots
		assertEquals(4, banner(main).getAdapter().getCount());
		assertFalse(text(main, R.id.head_item_title).isEmpty());
		// With 4 banner items, dot 4 is shown and dot 5 stays hidden.
		assertEquals(View.VISIBLE, main.findViewById(R.id.head_item_title_point4).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.head_item_title_point5).getVisibility());

		loadMore(main); // older: the last 5 stories; the footer spins until they arrive
		// Checked straight after the tap, before the looper has run the response.
		assertTrue(running(main, "isLoadingMore"));
		waitUntil(() -> rows.getCount() == 25);
		assertFalse(running(main, "isLoadingMore"));
		// Older stories are appended, so the top row is unchanged.
		assertEquals(first.getNewsId(), rows.getItemAt(0).getNewsId());

		// Refresh with fewer than 20 newer items puts them on top.
		List<BookDetail> list = newsList(main);
		// Removing the three newest items leaves a list that those three items are newer than. The
		// refresh gets fewer than 20 new items, puts them back on top and restores 25 rows with
		// the same first row.
		list.subList(0, 3).clear();
		pullDown(main);
		assertTrue(running(main, "isRefreshing"));
		waitUntil(() -> rows.getCount() == 25);
		assertFalse(running(main, "isRefreshing"));
		assertEquals(first.getNewsId(), rows.getItemAt(0).getNewsId());

		// 20 or more newer items replace the list, and the list shows them.
		list.subList(0, list.size() - 1).clear();
		pullDown(main);
		waitUntil(() -> rows.getCount() == 20);
		// The reference differs, so a new list object replaced the old one rather than being
		// refilled in place.
		assertTrue(newsList(main) != list);
		assertTrue(rows.getItemAt(19).getNewsId() > 1);
	}

	@Test
	public void offlineShowsCachedListAndLoadMoreKeepsIt() throws Exception {
		MainActivity online = open();
		// Loading once while online fills the cache that the offline open then reads.
		waitUntil(() -> rows(online).getCount() == 20);
		String title = rows(online).getItemAt(0).getTitle();

		// With no active network, the app sees itself as offline for the rest of this test.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MainActivity main = open();
		MainListAdapter rows = rows(main);
		assertEquals(20, rows.getCount());
		assertEquals(title, rows.getItemAt(0).getTitle());
		assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, main.findViewById(R.id.main_progressbar).getVisibility());

		// The reset means the wait below only sees the toast raised by load-more.
		ShadowToast.reset();
		loadMore(main);
		waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertFalse(running(main, "isLoadingMore"));
		assertEquals(20, rows(main).getCount());
		assertEquals(title, rows(main).getItemAt(0).getTitle());
	}

	@Test
	public void drawerPicksCategoryAndOpensScreens() throws Exception {
		MainActivity main = open();
		View drawerType = main.findViewById(R.id.left_drawer_category_type);
		assertFalse(drawerType.isShown());
		main.findViewById(R.id.main_top_sliding).performClick();
		assertTrue(drawerType.isShown());
		assertEquals("宅男", text(main, R.id.left_drawer_category_type));
		ListView categories = main.findViewById(R.id.left_drawer_category_lv);
		assertEquals(3, categories.getAdapter().getCount());
		View item = categories.getAdapter().getView(1, null, categories);
		assertEquals("美女", text(item, R.id.left_drawer_category_listview_item_tv));

		categories.performItemClick(item, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(drawerType.isShown());
		assertEquals("美女", text(main, R.id.main_c_title));
		// Category 2's banner has 3 items, so the wait also proves that the banner was reloaded
		// for it.
		waitUntil(() -> rows(main).getCount() > 0 && rows(main).getItemAt(0).getId() == 2
				&& banner(main).getAdapter().getCount() == 3);
		assertEquals(View.VISIBLE, main.findViewById(R.id.lv).getVisibility());

		// Offline, a category whose banner was never loaded keeps the old banners, and they swipe.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		main.findViewById(R.id.main_top_sliding).performClick();
		categories.performItemClick(categories.getAdapter().getView(2, null, categories), 2, 2);
		waitUntil(() -> "网络未连接".equals(ShadowToast.getTextOfLatestToast()));
		// The pause and idle give late banner work time to run before the swipe.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		// Swiping to index 2 needs all three earlier banner pages still to be present.
		banner(main).setCurrentItem(2);
		assertEquals(3, banner(main).getAdapter().getCount());

		main.findViewById(R.id.main_top_sliding).performClick();
		main.findViewById(R.id.left_drawer_category_add_category).performClick();
		assertEquals(CategorySelect.class.getName(), StartTest.next(main).getComponent().getClassName());
		assertFalse(drawerType.isShown());
		main.findViewById(R.id.main_top_sliding).performClick();
		main.findViewById(R.id.left_drawer_category_qiehuanjuese).performClick();
		assertEquals(Parent_category.class.getName(), StartTest.next(main).getComponent().getClassName());
	}

	@Test
	public void categorySelectSavesTheTypesCategories() {
		CategorySelect select = Robolectric.buildActivity(CategorySelect.class).setup().get();
		assertEquals("宅男", text(select, R.id.category_select_top_name));
		GridView grid = select.findViewById(R.id.category_select_gridview);
		CategoryGridAdapter adapter = (CategoryGridAdapter) grid.getAdapter();
		// Six categories. For type 1, positions 0, 1 and 3 are ticked, which match ids 1, 2 and 4
		// below (id = position + 1).
		assertEquals(Arrays.asList(true, true, false, true, false, false), adapter.getCheckedStates());
		View save = select.findViewById(R.id.category_select_top_save);

		// Nothing ticked: nothing changes.
		for (int i : new int[] { 0, 1, 3 })
			((CheckBox) adapter.getView(i, null, grid).findViewById(R.id.category_select_gridview_item_checkbox)).performClick();
		// Clicking the three ticked boxes unticks all of them. Saving that empty choice neither
		// restarts the app nor changes the stored ids.
		assertFalse(exitsOnClick(save));
		assertEquals(Arrays.asList(1, 2, 4), ItemRepository.getCategoryIds(context, 1));

		// 美女 and 萌宠: saved for this type, then the app restarts.
		for (int i : new int[] { 1, 2 })
			((CheckBox) adapter.getView(i, null, grid).findViewById(R.id.category_select_gridview_item_checkbox)).performClick();
		assertTrue(exitsOnClick(save));
		StartTest.restarted(select);
		assertEquals(Arrays.asList(2, 3), ItemRepository.getCategoryIds(context, 1));
		// Type 2's categories stay as they were, so the save touched only type 1.
		assertEquals(Arrays.asList(3, 5, 6), ItemRepository.getCategoryIds(context, 2));
	}

	/** The user's credit on the server. */
	int serverCredit(int uid) {
		// -1 means no answer yet. The one-element array lets the callback lambda write the result.
		int[] credit = { -1 };
		RequestParams params = new RequestParams();
		params.put("uid", uid + "");
		ApiRequests.loadCredit(context, new Handler(Looper.getMainLooper(), m -> {
			credit[0] = (Integer) m.obj;
			return true;
		}), 160, params);
		waitUntil(() -> credit[0] >= 0);
		return credit[0];
	}

	@Test
	public void dailyCreditOnceADayForALoggedInUser() throws Exception {
		String phone = "13912340417", pwd = CommonUtils.md5("h4pass");
		ArrayList<Integer> got = new ArrayList<Integer>();
		Handler handler = new Handler(Looper.getMainLooper(), m -> got.add(m.what));
		RequestParams params = new RequestParams();
		params.put("userName", phone);
		params.put("pwd", pwd);
		// Register and then log in with the same params. The login leaves oauth_uid in prefs,
		// which is read next.
		ApiRequests.register(context, handler, 131, params);
		waitUntil(() -> got.contains(131));
		ApiRequests.login(context, handler, 130, params);
		waitUntil(() -> got.contains(130));
		int uid = prefs.getInt("oauth_uid", 0);
		int before = serverCredit(uid);
		// Local credit starts at 20, so the daily award of 5 shows up as 25.
		prefs.putInt("oauth_jifen", 20);

		open();
		waitUntil(() -> prefs.getInt("oauth_jifen", 0) == 25);
		// Polls the server until its copy of the credit has also risen by 5.
		waitUntil(() -> serverCredit(uid) == before + 5);
		open(); // the same day: no more credit
		// The pause gives any second award time to reach the server before the credit is checked.
		Thread.sleep(500);
		assertEquals(before + 5, serverCredit(uid));
	}

	@Test
	public void menuKeyOpensAboutUs() {
		MainActivity main = open();
		View menu = main.findViewById(R.id.main_meun);
		assertEquals(View.GONE, menu.getVisibility());
		assertTrue(key(main, KeyEvent.KEYCODE_MENU));
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals("关于我们", text(main, R.id.main_meun_btn));
		main.findViewById(R.id.main_meun_btn).performClick();
		assertEquals(View.GONE, menu.getVisibility());
		AboutUs about = Robolectric.buildActivity(AboutUs.class, StartTest.next(main)).setup().get();
		WebView page = about.findViewById(R.id.about_us_wv);
		assertEquals("http://www.company.example/about.html", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void backClosesDrawerThenMenuThenLeavesOnSecondPress() {
		MainActivity main = open();
		View drawerType = main.findViewById(R.id.left_drawer_category_type);
		main.findViewById(R.id.main_top_sliding).performClick();
		assertTrue(key(main, KeyEvent.KEYCODE_BACK));
		assertFalse(drawerType.isShown());
		key(main, KeyEvent.KEYCODE_MENU);
		// With the drawer closed, Back hides the open menu without leaving.
		key(main, KeyEvent.KEYCODE_BACK);
		assertEquals(View.GONE, main.findViewById(R.id.main_meun).getVisibility());
		assertFalse(main.isFinishing());

		key(main, KeyEvent.KEYCODE_BACK);
		// The first Back with nothing open only shows the exit hint.
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		// A nonzero value stored before leaving lets the test see that leaving resets it to "0".
		prefs.putString("head_pic_time1", "1700000000");
		// Counted before the final press, so the wait below can detect a banner thread ending.
		long banners = bannerThreads();
		key(main, KeyEvent.KEYCODE_BACK);
		assertTrue(main.isFinishing());
		assertEquals("0", prefs.getString("head_pic_time1", ""));
		waitUntil(() -> bannerThreads() < banners); // the banner's auto-scroll ends with the screen
	}
}
