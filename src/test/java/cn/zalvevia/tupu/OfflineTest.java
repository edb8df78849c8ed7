/*
 * Exercises offline download end to end. Lixian stores a per-category count and the chosen
 * category ids in PrefsUtil. The main menu's popup starts or stops DownloadManager, which reports
 * progress in notification 18 and in DownloadManager.progressText and stores stories, details and
 * pictures in ItemStore, RecordStore and DiskCache. Before each test, the DownloadManager
 * singleton and its static downloading flag are reset and categories are synced, because static
 * state outlives the per-test application. Helpers switch the simulated network, open the menu
 * popup, read texts out of the notification's RemoteViews and read back a category's cached pages.
 * await keeps running the main looper while a download proceeds.
 */
package cn.zalvevia.tupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.zalvevia.tupu.adapter.CategorySelectAdapter;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.DownloadManager;
import cn.zalvevia.tupu.download.ItemRepository;
import cn.zalvevia.tupu.download.ItemStore;
import cn.zalvevia.tupu.download.RecordStore;
import cn.zalvevia.tupu.download.StoreTest;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.ui.Lixian;
import cn.zalvevia.tupu.ui.MainActivity;
import cn.zalvevia.tupu.ui.ShowGif;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.DiskCache;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Offline download: Lixian settings, start and stop from the main menu, reading offline. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest extends AppTestCase {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Its shadow is queried for notification 18, the only one these tests read.
	 */
	private final NotificationManager notifications = (NotificationManager) context
			.getSystemService(Context.NOTIFICATION_SERVICE);

	/** The manager is one per process; each test has a new app. */
	static void newManager() throws Exception {
		// Clears the private static instance field through reflection, so the next getInstance
		// builds a manager with this test's context.
		Field instance = DownloadManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@Before
	public void categoriesSynced() throws Exception {
		newManager();
		// The flag is static and would otherwise carry a running or finished download over from an
		// earlier test.
		DownloadManager.downloading = false;
		ArrayList<Integer> got = new ArrayList<Integer>();
		// A callback Handler records only what codes; 140 marks the end of the category sync,
		// after which the categories are stored.
		ApiRequests.loadCategories(context, new Handler(Looper.getMainLooper(), m -> got.add(m.what)), "0");
		waitUntil(() -> got.contains(140));
	}

	void network(int type) {
		// A negative type means no active network; otherwise the network is connected with the
		// given ConnectivityManager type.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
						NetworkInfo.State.CONNECTED));
	}

	/** Like waitUntil, with room for a whole download. */
	static void await(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while (!done.getAsBoolean()) {
			// Fails with a message once 60 seconds have passed without done becoming true.
			assertTrue("not done within 60 s", System.currentTimeMillis() < end);
			// Runs posted main-looper work, such as notification updates and toasts, between
			// checks.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/** Opens the main menu's popup and returns its view. */
	static View menu(MainActivity main) {
		assertTrue(main.findViewById(R.id.main_top_more).performClick());
		// The click shows the popup; the shadow application keeps the most recently shown
		// PopupWindow.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return popup.getContentView();
	}

	/** The notification's text in view id, or null when there is no notification. */
	String notified(int id) {
		// Only notification 18 is read. It is missing before a start and after a stop, which gives
		// null here.
		Notification n = shadowOf(notifications).getNotification(18);
		if (n == null)
			return null;
		// The RemoteViews are inflated into a throwaway FrameLayout only to read the TextView with
		// the given id.
		View view = n.contentView.apply(context, new FrameLayout(context));
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	ArrayList<BookDetail> cached(int cid) {
		// Offsets 0 and 20 read the first two cached pages, up to 40 stories, which covers the 25
		// at most seeded in one category.
		ArrayList<BookDetail> items = ItemStore.queryByRange(cid, context, 0);
		items.addAll(ItemStore.queryByRange(cid, context, 20));
		return items;
	}

	@Test
	public void downloadsTheChosenCategoriesAndReadsThemOffline() throws Exception {
		// Lixian: 40 per category, the first two of this reader type's three categories.
		ActivityController<Lixian> settings = Robolectric.buildActivity(Lixian.class).setup();
		Lixian lixian = settings.get();
		// The 20-per-category option is checked by default.
		assertTrue(((RadioButton) lixian.findViewById(R.id.lixian_rb20)).isChecked());
		lixian.findViewById(R.id.lixian_rb40).performClick();
		GridView grid = (GridView) lixian.findViewById(R.id.lixian_gridview);
		// Running the looper lets the grid create its child views before they are counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, grid.getChildCount());
		CheckBox third = (CheckBox) grid.getChildAt(2).findViewById(R.id.category_select_gridview_item_checkbox);
		// All categories start checked; the click unchecks the third.
		assertTrue(third.isChecked());
		assertTrue(third.performClick());
		int first = ((CategoryItem) grid.getAdapter().getItem(0)).getId();
		int second = ((CategoryItem) grid.getAdapter().getItem(1)).getId();
		// Going back finishes Lixian, and the choices must be in the prefs once it is destroyed.
		assertTrue(lixian.findViewById(R.id.lixian_back).performClick());
		assertTrue(lixian.isFinishing());
		settings.pause().stop().destroy();
		// The 40 option is stored as count 2; the default 1 makes a missing key fail.
		assertEquals(2, PrefsUtil.getInstance(context).getInt("lixian_count", 1));
		// Ids are stored joined with a comma after each one, e.g. ids 1 and 2 give "1,2,".
		assertEquals(first + "," + second + ",", PrefsUtil.getInstance(context).getString("lixian_category", ""));
		Lixian again = Robolectric.buildActivity(Lixian.class).setup().get();
		assertTrue(((RadioButton) again.findViewById(R.id.lixian_rb40)).isChecked());
		// A new Lixian restores both the radio choice and the per-category check states from the
		// prefs.
		assertEquals("[true, true, false]", ((CategorySelectAdapter) ((GridView) again
				.findViewById(R.id.lixian_gridview)).getAdapter()).getCheckedStates().toString());
		// A chosen category without stories on the server: the run goes past it.
		CategoryItem none = new CategoryItem();
		none.setId(99);
		ItemRepository.saveItem(none, context);
		// Puts the empty category 99 first, so the run has to go past it to reach the two real
		// ones.
		PrefsUtil.getInstance(context).putString("lixian_category", "99," + first + "," + second + ",");

		// Main menu, on a mobile network: the dialog asks first.
		network(ConnectivityManager.TYPE_MOBILE);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(menu(main).findViewById(R.id.popmain_off_down).performClick());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您当前连接的不是WIFI网络，是否继续？", shadowOf(dialog).getMessage().toString());
		assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		// The positive button's work is posted, so the looper is run before checking that the
		// download is under way.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(DownloadManager.downloading);
		assertEquals("图铺正在为您离线下载", notified(R.id.lixian_description));
		await(() -> !DownloadManager.downloading);
		// The assertion message shows the actual progress text if it does not end at 100%.
		assertTrue(DownloadManager.progressText, DownloadManager.progressText.endsWith("已下载    100%"));
		assertEquals("看图片时，不用联网都可以看了", notified(R.id.lixian_jindu));
		assertEquals("成功下载当前角色下分类的离线内容", notified(R.id.lixian_description));
		assertEquals("离线下载完成！", ShadowToast.getTextOfLatestToast());

		// Every story (more than a page in each seed category), its detail and every picture are
		// stored; the third category is not downloaded.
		int[] seedStories = { 0, 25, 24, 23, 22, 22, 21 };
		DiskCache cache = new DiskCache(context);
		for (int cid : new int[] { first, second }) {
			ArrayList<BookDetail> items = cached(cid);
			assertEquals(seedStories[cid], items.size());
			// For each story, its detail record must exist, and every non-blank list picture plus
			// every detail picture must be a non-empty file in DiskCache.
			for (BookDetail item : items) {
				assertTrue(RecordStore.hasRecord(context, item.getNewsId()));
				ArrayList<String> urls = new ArrayList<String>();
				for (String pic : new String[] { item.getPic1(), item.getPic2(), item.getPic3() })
					if (!CommonUtils.isBlank(pic))
						urls.add(pic);
				ArrayList<ReadSettings> pictures = RecordStore.loadEntries(context, item.getNewsId());
				assertFalse(pictures.isEmpty());
				for (ReadSettings picture : pictures)
					urls.add(picture.getImageUrl());
				for (String url : urls)
					assertTrue(url, cache.getCacheFile(url).length() > 0);
			}
		}
		int third3 = ((CategoryItem) grid.getAdapter().getItem(2)).getId();
		// The unchecked third category has nothing cached.
		assertEquals(0, cached(third3).size());

		// No network: the main list comes from the cache, a story's pictures from DiskCache.
		network(-1);
		MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) offline.findViewById(R.id.lv);
		// With no network, the main list fills from the cache; more than 20 entries means the rows
		// come from the cached stories.
		waitUntil(() -> list.getAdapter().getCount() > 20);
		assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
		// Scanning starts at position 2, where the main list's stories begin, and looks for the
		// first story with contentLayout 2.
		int position = 2;
		while (((BookDetail) list.getAdapter().getItem(position)).getContentLayout() != 2)
			position++;
		BookDetail story = (BookDetail) list.getAdapter().getItem(position);
		// The first picture story belongs to the first chosen category.
		assertEquals(first, story.getId());
		list.performItemClick(null, position, 0);
		Intent open = shadowOf(offline).getNextStartedActivity();
		assertEquals(ShowGif.class.getName(), open.getComponent().getClassName());
		// The viewer is built from the intent the list click started, as the app would open it.
		ShowGif viewer = Robolectric.buildActivity(ShowGif.class, open).setup().get();
		waitUntil(() -> viewer.findViewById(R.id.viewpager_webview) != null);
		String page = shadowOf((WebView) viewer.findViewById(R.id.viewpager_webview)).getLastLoadDataWithBaseURL().data;
		String src = RecordStore.loadEntries(context, story.getNewsId()).get(0).getImageUrl();
		// The page's img src is the cached file's local path, so the picture is shown without
		// network.
		assertTrue(page, page.contains("src=\"file://" + cache.getCacheFile(src).getAbsolutePath() + "\""));

		// A picture whose transfer stalls partway leaves no file, so a later run fetches it again.
		boolean[] stalled = { false };
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			// The server announces 4096 bytes, sends 1024, holds the connection for 5 seconds and
			// then closes it.
			exchange.sendResponseHeaders(200, 4096);
			exchange.getResponseBody().write(new byte[1024]);
			exchange.getResponseBody().flush();
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
			}
			// The flag is set after the connection closes, so await below returns only once the
			// short transfer has ended.
			stalled[0] = true;
			exchange.close();
		});
		server.start();
		String url = "http://localhost:" + server.getAddress().getPort() + "/img/1.png";
		// Calls the manager directly with one picture URL, outside a full run.
		DownloadManager.getInstance(context).downloadImage(url);
		await(() -> stalled[0]);
		server.stop(0);
		// After 1024 of the 4096 announced bytes, no cache file exists for the URL.
		assertFalse(cache.getCacheFile(url).exists());
	}

	@Test
	public void declineStartsNothingAndStopEndsTheDownloadMidway() throws Exception {
		// MainActivity is built with a network present; the network is removed only afterwards,
		// for the click.
		network(ConnectivityManager.TYPE_MOBILE);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// With no network the menu only says so.
		network(-1);
		assertTrue(menu(main).findViewById(R.id.popmain_off_down).performClick());
		assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
		// No network gives only the toast: no dialog is created.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		network(ConnectivityManager.TYPE_MOBILE);
		assertTrue(menu(main).findViewById(R.id.popmain_off_down).performClick());
		// The negative button leaves nothing running and posts no notification.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(DownloadManager.downloading);
		assertNull(notified(R.id.lixian_jindu));

		// On Wi-Fi the download starts at once.
		ShadowAlertDialog.reset();
		network(ConnectivityManager.TYPE_WIFI);
		View popup = menu(main);
		// The stop entry is hidden while no download runs; once a download runs, the start entry
		// is hidden instead.
		assertEquals(View.GONE, popup.findViewById(R.id.popmain_stop_off_down).getVisibility());
		assertTrue(popup.findViewById(R.id.popmain_off_down).performClick());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// On Wi-Fi, the click starts the download directly and notification 18 already shows 0%
		// before any progress.
		assertEquals("0%", notified(R.id.lixian_jindu));
		// Waits for the first progress text, so the stop below lands while a download is running.
		await(() -> notified(R.id.lixian_jindu).contains("已下载"));

		popup = menu(main);
		assertEquals(View.GONE, popup.findViewById(R.id.popmain_off_down).getVisibility());
		assertTrue(popup.findViewById(R.id.popmain_stop_off_down).performClick());
		// The stop clears the flag at once, but the notification goes away asynchronously, hence
		// the wait.
		assertEquals("已停止离线，您可查看已离线的内容", ShadowToast.getTextOfLatestToast());
		assertFalse(DownloadManager.downloading);
		await(() -> notified(R.id.lixian_jindu) == null);
		ArrayList<CategoryItem> categories = main.categoryList;
		assertEquals(3, categories.size());
		// Stopped early, the run never reached the third category.
		assertEquals(0, cached(categories.get(2).getId()).size());
		assertEquals(View.VISIBLE, menu(main).findViewById(R.id.popmain_off_down).getVisibility());

		// Stopped in the second category, a new start downloads every category from the first.
		assertTrue(menu(main).findViewById(R.id.popmain_off_down).performClick());
		// While a category is downloading, the progress text starts with that category's name, so
		// this places the stop inside the second category.
		await(() -> notified(R.id.lixian_jindu).startsWith(categories.get(1).getName()));
		assertTrue(menu(main).findViewById(R.id.popmain_stop_off_down).performClick());
		await(() -> notified(R.id.lixian_jindu) == null);
		// A new start after the stop must run to completion, storing details for every cached
		// story of the second category.
		assertTrue(menu(main).findViewById(R.id.popmain_off_down).performClick());
		await(() -> !DownloadManager.downloading);
		for (BookDetail item : cached(categories.get(1).getId()))
			assertTrue(RecordStore.hasRecord(context, item.getNewsId()));

		// With no category stored, a start ends at once.
		newManager();
		StoreTest.clearDatabase(context);
		assertTrue(menu(main).findViewById(R.id.popmain_off_down).performClick());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(DownloadManager.downloading);
		assertNull(notified(R.id.lixian_jindu));
	}
}
