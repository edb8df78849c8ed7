/*
 * Walks the reading screens as Robolectric activities: DetailsActivity1 for stories whose
 * contentLayout is not 2, the ShowGif picture viewer for those whose contentLayout is 2,
 * CommentActity, Collection and SearchActivity. Test data comes from ApiRequests calls read
 * through a Recorder Handler. login registers a new phone number each time, so votes, credit,
 * favourites and comments start empty for that user. Helpers open activities, read texts from
 * views and list rows, and drive ZrcListView by measuring and scrolling for load-more and by
 * dispatching a downward drag for refresh. Effects on the server are checked by polling: credit
 * for the user's points, readCountOf for a story's read count.
 */
package cn.zalvevia.tupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.RecordStore;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.ui.Collection;
import cn.zalvevia.tupu.ui.CommentActity;
import cn.zalvevia.tupu.ui.DetailsActivity1;
import cn.zalvevia.tupu.ui.Login;
import cn.zalvevia.tupu.ui.MainActivity;
import cn.zalvevia.tupu.ui.SearchActivity;
import cn.zalvevia.tupu.ui.ShowGif;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.FileUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zrc.widget.ZrcListView;

/** Reading: details, picture viewer, votes, more menu, comments, favourites, search. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest extends AppTestCase {
	/**
	 * Static and incremented by each login, so phone numbers never repeat within a run. The random
	 * start makes clashes with earlier runs unlikely. For example, 42 gives "13715000042".
	 */
	private static int phones = new Random().nextInt(500000);
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * One Recorder per test instance.
	 */
	private final Recorder rec = new Recorder();

	/** Keeps what the app posts to it. */
	static class Recorder extends Handler {
		final List<Message> got = new ArrayList<Message>();

		Recorder() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			got.add(Message.obtain(msg));
		}

		Object next(int what) {
			// Only messages posted after this call are considered. A reply that is already
			// delivered when next is called is never returned, so next must be called right after
			// the request.
			int index = got.size();
			waitUntil(() -> got.size() > index);
			// The message is checked at the captured index. Any later messages stay in got and are
			// never read.
			assertEquals(what, got.get(index).what);
			return got.get(index).obj;
		}
	}

	static RequestParams params(String... pairs) {
		RequestParams params = new RequestParams();
		for (int i = 0; i < pairs.length; i += 2)
			params.put(pairs[i], pairs[i + 1]);
		return params;
	}

	@SuppressWarnings("unchecked")
	ArrayList<BookDetail> page(int cid) {
		// Code 0 with id 0 asks for the first page of category cid; the list arrives under 104.
		ApiRequests.loadNewsList(context, rec, 104, 0, 0, cid);
		return (ArrayList<BookDetail>) rec.next(104);
	}

	/** The n-th story of the category's first page that opens in ShowGif (gif) or in DetailsActivity1. */
	BookDetail story(int cid, boolean gif, int n) {
		// n counts down only on stories of the wanted kind, so n = 0 returns the first such story
		// and n = 1 the second.
		for (BookDetail item : page(cid))
			if ((item.getContentLayout() == 2) == gif && n-- == 0)
				return item;
		throw new AssertionError("no such story");
	}

	/** Registers a new user and logs in through the app's requests: the profile lands in the prefs. */
	int login() {
		String phone = String.format("13715%06d", phones++), pwd = CommonUtils.md5("123456");
		// Registration must succeed (131) before login (130) stores the profile, uid included, in
		// the prefs.
		ApiRequests.register(context, rec, 131, params("userName", phone, "pwd", pwd));
		rec.next(131);
		ApiRequests.login(context, rec, 130, params("userName", phone, "pwd", pwd));
		rec.next(130);
		assertTrue(PrefsUtil.getInstance(context).getBoolean("oauth_isLogin", false));
		return PrefsUtil.getInstance(context).getInt("oauth_uid", 0);
	}

	int credit(int uid) {
		ApiRequests.loadCredit(context, rec, 160, params("uid", uid + ""));
		// The credit arrives as an Integer payload under 160.
		return (Integer) rec.next(160);
	}

	/** Taps the first story of the kind (contentLayout 2 or not) in the main list of reader type 4. */
	Intent fromMainList(boolean gif) {
		// Sets reader type 4 before syncing categories, so MainActivity builds its list for that
		// type.
		PrefsUtil.getInstance(context).putInt("user_type", 4);
		ApiRequests.loadCategories(context, rec, "0");
		rec.next(140);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) main.findViewById(R.id.lv);
		// Story rows start at position 2. The loop walks them until a non-story row and clicks the
		// first story of the wanted kind.
		waitUntil(() -> list.getItemAtPosition(2) instanceof BookDetail);
		for (int position = 2; list.getItemAtPosition(position) instanceof BookDetail; position++)
			if ((((BookDetail) list.getItemAtPosition(position)).getContentLayout() == 2) == gif) {
				list.performItemClick(null, position, position);
				// The started intent is captured from the shadow rather than launched, so the test
				// can start it itself.
				Intent intent = shadowOf(main).getNextStartedActivity();
				assertEquals((gif ? ShowGif.class : DetailsActivity1.class).getName(), intent.getComponent().getClassName());
				return intent;
			}
		throw new AssertionError("no such story in the main list");
	}

	/** Opens an item the way the lists do: ShowGif for contentLayout 2, else DetailsActivity1. */
	static <T extends Activity> T open(Class<T> type, BookDetail news) {
		// Passes the story under the extra "news", as the lists do.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("news", news);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void waitToast(String text) {
		// Compares the latest toast exactly, so an earlier toast with the same text does not end
		// the wait after a new one replaces it.
		waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void click(Activity activity, int id) {
		assertTrue(activity.findViewById(id).performClick());
	}

	/** Clicks an entry of the viewer's more popup. */
	static void more(ShowGif viewer, int id) {
		// This button opens the more popup; the entry with the given id is then clicked inside it.
		click(viewer, R.id.gif_pger_save_pic);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		assertTrue(popup.getContentView().findViewById(id).performClick());
	}

	static ShowGif viewer(Intent intent) {
		ShowGif viewer = start(ShowGif.class, intent);
		// The viewer is ready once the page number text in the form k/n appears.
		waitUntil(() -> text(viewer, R.id.gif_pager_num).contains("/"));
		return viewer;
	}

	/** Row texts of a list (each row's TextViews joined). */
	static List<String> rows(ListView list) {
		// Runs pending main-looper work first, so the adapter reflects the latest data.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> rows = new ArrayList<String>();
		// Skips header and footer rows and renders each row fresh with getView and a null
		// convertView.
		for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++)
			rows.add(texts(list.getAdapter().getView(i, null, list)));
		return rows;
	}

	static String texts(View view) {
		// Depth-first join with a space after every TextView. For example, a row holding "a" and
		// "b" gives "a b ", which is why the row patterns below end in a space.
		if (view instanceof TextView)
			return ((TextView) view).getText() + " ";
		StringBuilder sb = new StringBuilder();
		if (view instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
				sb.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
		return sb.toString();
	}

	static int size(ZrcListView list) {
		// Counts only data rows, without headers and footers.
		return list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
	}

	/** The user scrolls to the end of the list (load more starts there). */
	static void scrollToEnd(ZrcListView list) {
		// The list has no window, so it is measured and laid out at 480 by 800 before scrolling
		// can move it.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		// Scrolls 400 px at a time, at most 50 times, until the last item is visible.
		for (int i = 0; i < 50 && list.getLastVisiblePosition() < list.getCount() - 1; i++)
			list.scrollListBy(400);
	}

	/** The user pulls the list down from its top (refresh starts there). */
	static void pullDown(ZrcListView list) {
		long t = SystemClock.uptimeMillis();
		// First scrolls back until the first child sits at the top, because the drag must start
		// from the list's top to count as a pull.
		for (int i = 0; i < 50 && list.getChildCount() > 0 && (list.getFirstVisiblePosition() > 0 || list.getChildAt(0).getTop() < 0); i++)
			list.scrollListBy(-400);
		// One gesture sharing downTime t: press at y 100, move to 250 and release at 400 over 100
		// ms, a 300 px drag downward.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
	}

	void network(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// true gives a connected Wi-Fi network, false no network at all.
		shadowOf(cm).setActiveNetworkInfo(on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	int readCountOf(BookDetail news) {
		// getId of a story is its category, so the story is looked up in that category's first
		// page; -1 means it is not on that page.
		for (BookDetail item : page(news.getId()))
			if (item.getNewsId() == news.getNewsId())
				return item.getReadCount();
		return -1;
	}

	void waitReadCount(BookDetail news, int expected) {
		// Polls up to 100 times, 20 ms apart plus the time of each request, then asserts, so a
		// failure reports the count actually found.
		for (int i = 0; i < 100 && readCountOf(news) != expected; i++)
			SystemClock.sleep(20);
		assertEquals(expected, readCountOf(news));
	}

	// ---- details ----

	@Test
	public void detailsShowsHeaderPicturesTextAndReportsTheRead() {
		Intent intent = fromMainList(false);
		BookDetail news = (BookDetail) intent.getSerializableExtra("news");
		// Read before opening the details, because the server adds one read when the details load.
		int reads = news.getReadCount();
		DetailsActivity1 details = start(DetailsActivity1.class, intent);
		waitUntil(() -> details.findViewById(R.id.details_content1).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, details.findViewById(R.id.detail_progressbar).getVisibility());
		// The header shows the count carried in the intent, not the count after this read.
		assertEquals("阅读   " + reads, text(details, R.id.detail_readcount));
		assertEquals(View.VISIBLE, details.findViewById(R.id.detail_title_bar_collect).getVisibility());
		ListView list = (ListView) details.findViewById(R.id.detail_listView);
		List<String> rows = rows(list);
		// One row per picture stored for the story, and more than one.
		assertEquals(RecordStore.loadEntries(context, news.getNewsId()).size(), rows.size());
		assertTrue(rows.size() > 1);
		// The first row joins the title, a colon and a caption, then zero votes and the share and
		// save labels, each followed by a space.
		assertTrue(rows.get(0), rows.get(0).matches(news.getTitle() + "：\\S+ 顶  0 踩  0 分享 保存 "));
		assertEquals(news.getTitle(), text(details, R.id.detail_tittle));
		// A source of "NULL" is shown as empty before the time.
		String source = news.getSource().equals("NULL") ? "" : news.getSource();
		assertEquals(source + "  " + CommonUtils.formatDateTimeMinute(Long.parseLong(news.getPublishTime())),
				text(details, R.id.detail_source_ptime));
		// The server count grows by exactly one for this visit.
		waitReadCount(news, reads + 1);
		click(details, R.id.back);
		assertTrue(details.isFinishing());
	}

	@Test
	public void detailsOfflineShowsReloadWhichLoadsOnceOnline() {
		BookDetail news = story(4, false, 1);
		// Offline before opening, the details show only the reload button and a toast.
		network(false);
		DetailsActivity1 details = open(DetailsActivity1.class, news);
		waitToast("网络不给力");
		assertEquals(View.VISIBLE, details.findViewById(R.id.detail_btn_reloader).getVisibility());
		assertEquals(View.GONE, details.findViewById(R.id.details_content1).getVisibility());
		network(true);
		click(details, R.id.detail_btn_reloader);
		// The button hides as soon as it is clicked, before the load returns.
		assertEquals(View.GONE, details.findViewById(R.id.detail_btn_reloader).getVisibility());
		waitUntil(() -> details.findViewById(R.id.details_content1).getVisibility() == View.VISIBLE);
		// This story has two pictures on the server.
		assertEquals(2, rows((ListView) details.findViewById(R.id.detail_listView)).size());
	}

	@Test
	public void detailsRowVotesOncePerPictureAndSaves() {
		DetailsActivity1 details = open(DetailsActivity1.class, story(4, false, 2));
		waitUntil(() -> details.findViewById(R.id.details_content1).getVisibility() == View.VISIBLE);
		ListView list = (ListView) details.findViewById(R.id.detail_listView);
		// Each getView call builds a new row view for the same position, so the row kept here
		// shows the updated count.
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		row.findViewById(R.id.detail_item_list_ding).performClick();
		waitToast("顶   +1");
		assertEquals("顶  1", ((TextView) row.findViewById(R.id.detail_item_list_ding)).getText().toString());
		// After one vote on a picture, the other vote on the same picture is refused with a dialog
		// instead of a toast.
		row.findViewById(R.id.detail_item_list_cai).performClick();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("您已经踩过了", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		View second = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
		// The second picture has no vote yet, so its 踩 is accepted.
		second.findViewById(R.id.detail_item_list_cai).performClick();
		waitToast("踩   +1");
		second.findViewById(R.id.detail_item_list_downpic).performClick();
		// The save toast carries the saved path, so only its prefix is compared.
		waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存到"));
		second.findViewById(R.id.detail_item_list_share).performClick();
		waitToast("分享成功");
	}

	// ---- picture viewer ----

	@Test
	public void viewerPagesVotesOnceCountedByServerWithCredit() {
		// Logging in first lets the reads and votes below earn credit for this user.
		int uid = login();
		Intent intent = fromMainList(true);
		// The first visit to the main list earns 5 credit.
		waitUntil(() -> credit(uid) == 5); // the main list's daily credit
		BookDetail news = (BookDetail) intent.getSerializableExtra("news");
		ShowGif viewer = viewer(intent);
		ViewPager pager = (ViewPager) viewer.findViewById(R.id.viewpager);
		int pages = pager.getAdapter().getCount();
		assertTrue(pages > 1);
		assertEquals("1/" + pages, text(viewer, R.id.gif_pager_num));
		String first = text(viewer, R.id.gif_pager_title);
		assertTrue(first, first.startsWith(news.getTitle() + "："));
		assertEquals("阅读  " + news.getReadCount(), text(viewer, R.id.gif_pager_readcount));
		assertEquals("顶  0", text(viewer, R.id.gif_pager_ding));

		// Read after the daily credit has reached the prefs, so the vote's +5 can be checked on
		// its own.
		int jifen = PrefsUtil.getInstance(context).getInt("oauth_jifen", 0);
		click(viewer, R.id.gif_pager_ding);
		assertEquals("顶  1", text(viewer, R.id.gif_pager_ding));
		// The local credit rises at once, and the server reaches 15 (5 + 10) below.
		assertEquals(jifen + 5, PrefsUtil.getInstance(context).getInt("oauth_jifen", 0)); // the toast's +5, kept
		waitUntil(() -> credit(uid) == 15);
		click(viewer, R.id.gif_pager_ding);
		assertEquals("您已经顶过了", ShadowToast.getTextOfLatestToast());
		// On the picture already voted 顶, a 踩 is refused too and its count stays 0.
		click(viewer, R.id.gif_pager_cai);
		assertEquals("您已经踩过了", ShadowToast.getTextOfLatestToast());
		assertEquals("踩  0", text(viewer, R.id.gif_pager_cai));

		// Moving to page 2 updates the page number and the title. A vote there is accepted and
		// brings the server credit to 20.
		pager.setCurrentItem(1);
		assertEquals("2/" + pages, text(viewer, R.id.gif_pager_num));
		assertFalse(first.equals(text(viewer, R.id.gif_pager_title)));
		click(viewer, R.id.gif_pager_cai);
		assertEquals("踩  1", text(viewer, R.id.gif_pager_cai));
		waitToast("踩   +1");
		waitUntil(() -> credit(uid) == 20);
		waitReadCount(news, news.getReadCount() + 1);

		// the server counted one 顶 on the first picture and one 踩 on the second
		RecordStore.deleteRecord(context, news.getNewsId());
		ApiRequests.loadNodeDetail(context, 109, rec, news.getNewsId());
		@SuppressWarnings("unchecked")
		ArrayList<ReadSettings> pictures = (ArrayList<ReadSettings>) rec.next(109);
		assertEquals(1, pictures.get(0).getDingCount());
		assertEquals(0, pictures.get(0).getCaiCount());
		assertEquals(1, pictures.get(1).getCaiCount());

		// once per picture on this device, also in a new viewer
		ShowGif again = viewer(intent);
		click(again, R.id.gif_pager_ding);
		assertEquals("您已经顶过了", ShadowToast.getTextOfLatestToast());
		click(again, R.id.gif_pager_back);
		assertTrue(again.isFinishing());
	}

	// ---- the viewer's more menu ----

	@Test
	public void moreMenuSavesFavouritesAfterLoginSharesAndOpensComments() {
		BookDetail news = story(2, true, 0);
		ShowGif viewer = viewer(new Intent(context, ShowGif.class).putExtra("news", news));
		more(viewer, R.id.popmore_save);
		waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存到"));
		// The toast text after its prefix is the saved file's path.
		File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存到".length()));
		assertTrue(saved.getPath().startsWith(FileUtils.getAppDirectory()));
		assertTrue(saved.length() > 0);

		more(viewer, R.id.popmore_collect);
		// Without a login, the collect entry shows a toast and starts Login.
		assertEquals("请登录！", ShadowToast.getTextOfLatestToast());
		assertEquals(Login.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
		login();
		more(viewer, R.id.popmore_collect);
		waitToast("已收藏");
		// A successful collect closes the popup.
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

		more(viewer, R.id.popmore_share);
		waitToast("分享成功");

		more(viewer, R.id.popmore_comment);
		Intent comments = shadowOf(viewer).getNextStartedActivity();
		assertEquals(CommentActity.class.getName(), comments.getComponent().getClassName());
		// Comments open for the story's first picture, passing its pic id as "pid".
		assertEquals(RecordStore.loadEntries(context, news.getNewsId()).get(0).getPicId(),
				comments.getSerializableExtra("pid"));
	}

	// ---- comments ----

	CommentActity comments(int pid) {
		Intent intent = new Intent(context, CommentActity.class).putExtra("pid", pid);
		CommentActity activity = start(CommentActity.class, intent);
		// The screen is ready once the progress bar is hidden.
		waitUntil(() -> activity.findViewById(R.id.comment_progressbar).getVisibility() == View.GONE);
		return activity;
	}

	@Test
	public void commentsEmptyStateLoginEmptyTextAndPostReloadsList() {
		// newsId * 10 + 1 gives a pid no other test here uses, e.g. 1234 gives 12341; the paging
		// test adds 2 instead.
		int pid = story(6, false, 0).getNewsId() * 10 + 1;
		CommentActity activity = comments(pid);
		ZrcListView list = (ZrcListView) activity.findViewById(R.id.zListView);
		// An empty thread shows a single placeholder row.
		assertEquals(1, rows(list).size());
		assertTrue(rows(list).get(0).contains("暂无评论"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.comment_l_comment).getVisibility());

		EditText input = (EditText) activity.findViewById(R.id.comment_et_comment);
		input.setText("真好看");
		click(activity, R.id.comment_commit);
		// Without a login, the text is not sent: only a toast is shown.
		assertEquals("请登录", ShadowToast.getTextOfLatestToast());
		int uid = login();
		// Content of only spaces is refused as empty.
		input.setText("   ");
		click(activity, R.id.comment_commit);
		assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

		input.setText("真好看");
		click(activity, R.id.comment_commit);
		waitToast("评论成功    积分  +5");
		// A successful post reloads the list, which then holds the new comment, and clears the
		// input.
		waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains("真好看"));
		String nickname = PrefsUtil.getInstance(context).getString("oauth_nicK_name", "");
		// A row starts with the poster's nickname followed by the space that texts adds.
		assertTrue(rows(list).get(0), rows(list).get(0).startsWith(nickname + " "));
		assertEquals("", input.getText().toString());
		// The comment's 5 credit reaches the server.
		waitUntil(() -> credit(uid) == 5);
		click(activity, R.id.back);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void commentsPageByCommentIdWhenScrolledToTheEnd() {
		int pid = story(6, false, 1).getNewsId() * 10 + 2;
		login();
		int uid = PrefsUtil.getInstance(context).getInt("oauth_uid", 0);
		// 23 comments are posted through the API, one reply at a time, so they are stored in order
		// 1 to 23.
		for (int i = 1; i <= 23; i++) {
			ApiRequests.submitComment(context, rec, 152, params("pid", pid + "", "uid", uid + "", "content", "评论" + i));
			rec.next(152);
		}
		CommentActity activity = comments(pid);
		ZrcListView list = (ZrcListView) activity.findViewById(R.id.zListView);
		// The first load shows 20 comments, newest first.
		assertEquals(20, size(list));
		assertTrue(rows(list).get(0).contains("评论23"));
		scrollToEnd(list);
		waitUntil(() -> size(list) == 23);
		// The trailing space keeps the match on comment 1 rather than comments 10 to 19.
		assertTrue(rows(list).get(22).contains("评论1 "));
	}

	// ---- favourites ----

	@Test
	public void favouriteFromDetailsIsListedInCollectionAndOpens() {
		BookDetail news = story(1, false, 0);
		DetailsActivity1 details = open(DetailsActivity1.class, news);
		waitUntil(() -> details.findViewById(R.id.details_content1).getVisibility() == View.VISIBLE);
		click(details, R.id.detail_title_bar_collect);
		// Collecting without a login shows a toast and starts Login, as in the viewer.
		assertEquals("请登录！", ShadowToast.getTextOfLatestToast());
		assertEquals(Login.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
		login();
		click(details, R.id.detail_title_bar_collect);
		waitToast("已收藏");

		Collection collection = start(Collection.class, new Intent(context, Collection.class));
		ZrcListView list = (ZrcListView) collection.findViewById(R.id.zListView);
		waitUntil(() -> size(list) == 1);
		assertTrue(rows(list).get(0).contains(news.getTitle()));
		// Tapping the favourite opens DetailsActivity1 for the same story.
		list.performItemClick(null, 0, 0);
		Intent intent = shadowOf(collection).getNextStartedActivity();
		assertEquals(DetailsActivity1.class.getName(), intent.getComponent().getClassName());
		assertEquals(news.getNewsId(), ((BookDetail) intent.getSerializableExtra("news")).getNewsId());
	}

	@Test
	public void collectionLoadsMoreAtTheEndAndRefreshReloadsFromStart() {
		login();
		// Two first pages give 40 stories, enough for 22 favourites.
		ArrayList<BookDetail> stories = page(3);
		stories.addAll(page(5));
		int uid = PrefsUtil.getInstance(context).getInt("oauth_uid", 0);
		for (int i = 0; i < 22; i++)
			ApiRequests.addFavorite(context, params("uid", uid + "", "nid", stories.get(i).getNewsId() + ""));
		waitUntil(() -> ShadowToast.shownToastCount() == 22);

		Collection collection = start(Collection.class, new Intent(context, Collection.class));
		ZrcListView list = (ZrcListView) collection.findViewById(R.id.zListView);
		// The list loads 20 at first; scrolling to the end adds the other 2, and a pull goes back
		// to the first 20.
		waitUntil(() -> size(list) == 20);
		scrollToEnd(list);
		waitUntil(() -> size(list) == 22);
		pullDown(list);
		waitUntil(() -> size(list) == 20);
		scrollToEnd(list);
		waitUntil(() -> size(list) == 22);

		// An offline pull ends its refresh, so a later pull online reloads.
		network(false);
		// An offline pull shows a toast and must end the refresh; otherwise the online pull below
		// would not reload down to 20 rows.
		pullDown(list);
		waitToast("网络未连接");
		network(true);
		pullDown(list);
		waitUntil(() -> size(list) == 20);
	}

	// ---- search ----

	@Test
	public void searchRefusesEmptyKeywordLoadsMoreRefreshesAndOpensResult() {
		SearchActivity search = start(SearchActivity.class, new Intent(context, SearchActivity.class));
		ZrcListView list = (ZrcListView) search.findViewById(R.id.zListView);
		EditText keyword = (EditText) search.findViewById(R.id.search_keyword);
		// An empty keyword is refused with a toast.
		click(search, R.id.search_btn);
		assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

		// A keyword padded with spaces still finds titles containing it.
		keyword.setText(" 第 ");
		click(search, R.id.search_btn);
		waitUntil(() -> size(list) == 20);
		for (String row : rows(list))
			assertTrue(row, row.contains("第"));
		scrollToEnd(list);
		// Each load-more adds a page of 20, and a pull reloads the first page.
		waitUntil(() -> size(list) == 40);
		pullDown(list);
		waitUntil(() -> size(list) == 20);

		// No results: the list shows no old rows.
		keyword.setText("没有这个词");
		click(search, R.id.search_btn);
		waitToast("已没有更多的搜索结果，换个关键词试试吧！");
		// With no results, only header and footer rows are left.
		assertEquals(list.getHeaderViewsCount() + list.getFooterViewsCount(), list.getCount());

		keyword.setText("街拍");
		click(search, R.id.search_btn);
		waitUntil(() -> size(list) > 0 && rows(list).get(0).contains("街拍"));
		// A tapped search result opens in ShowGif.
		list.performItemClick(null, 0, 0);
		Intent intent = shadowOf(search).getNextStartedActivity();
		assertEquals(ShowGif.class.getName(), intent.getComponent().getClassName());
		assertTrue(((BookDetail) intent.getSerializableExtra("news")).getTitle().contains("街拍"));
	}
}
