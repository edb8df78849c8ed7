/*
 * Drives ApiRequests calls and checks each one by the Message it posts to a Recorder, a Handler on
 * the main looper that keeps a copy of every message it receives. A test starts a request, then
 * calls Recorder.next with the expected what code. next waits until a new message is there and
 * returns its obj, so the test can check the payload and the side effects in ItemRepository,
 * ItemStore, RecordStore and PrefsUtil. The offline helper removes the active network so requests
 * take their no-network path. The last test sends requests to a server that answers HTML by
 * setting the tupu.server system property.
 */
package cn.zalvevia.tupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.ItemRepository;
import cn.zalvevia.tupu.download.ItemStore;
import cn.zalvevia.tupu.download.RecordStore;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.model.BookSummary;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** ApiRequests against the stand-in server, read through what its Handler receives. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTestCase {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * One Recorder per test instance, so its read index starts at zero in every test.
	 */
	private final Recorder handler = new Recorder();

	/** Keeps every message the app posts to it. */
	static class Recorder extends Handler {
		/**
		 * Messages in arrival order. Each one is a copy made in handleMessage.
		 */
		final List<Message> got = new ArrayList<Message>();
		/**
		 * Index of the next message that next will return. Messages are consumed strictly in
		 * order, so a test must call next once for every message the app posts, in the order it
		 * posts them.
		 */
		int read;

		Recorder() {
			// Bound to the main looper, so posts are delivered only as that looper runs; next gets
			// them by waiting through waitUntil.
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			// The Looper recycles msg once handleMessage returns, clearing its fields, so a copy
			// is stored instead of msg itself.
			got.add(Message.obtain(msg));
		}

		/** Waits for the next message and returns it, checking its code. */
		Object next(int what) {
			// Blocks until at least one message beyond those already read exists.
			waitUntil(() -> got.size() > read);
			Message msg = got.get(read++);
			// A message with another code fails the test rather than being skipped. For example,
			// the reply 106 must be read before the reply 104 that follows it.
			assertEquals(what, msg.what);
			return msg.obj;
		}
	}

	@SuppressWarnings("unchecked")
	static <T> ArrayList<T> list(Object obj) {
		return (ArrayList<T>) obj;
	}

	/**
	 * Takes alternating keys and values, e.g. params("uid", "5") gives uid=5. An odd count throws
	 * ArrayIndexOutOfBoundsException at pairs[i + 1].
	 */
	static RequestParams params(String... pairs) {
		RequestParams params = new RequestParams();
		for (int i = 0; i < pairs.length; i += 2)
			params.put(pairs[i], pairs[i + 1]);
		return params;
	}

	/**
	 * With no active NetworkInfo, every later connectivity check in the same test sees no network.
	 */
	void offline() {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	@Test
	public void categorySyncStoresCategoriesAndUserTypes() {
		ApiRequests.loadCategories(context, handler, "0");
		// The sync posts 140 when it is done; only after that are the categories and the update
		// time in storage.
		handler.next(140);
		assertEquals(6, ItemRepository.getAllItems(context).size());
		HashSet<Integer> type1 = new HashSet<Integer>();
		for (CategoryItem item : ItemRepository.getItemsByUserType(context, 1))
			type1.add(item.getId());
		// Reader type 1 must map to exactly category ids 1, 2 and 4 out of the six stored.
		assertEquals(new HashSet<Integer>(java.util.Arrays.asList(1, 2, 4)), type1);
		assertFalse(PrefsUtil.getInstance(context).getString("category_update_time", "").isEmpty());
	}

	@Test
	public void newsListCachedRefreshLoadMoreAndOffline() {
		// With 0 as the fourth and fifth arguments this is the first page of category 1. It comes
		// back newest first under the passed code 104 and is also written to ItemStore.
		ApiRequests.loadNewsList(context, handler, 104, 0, 0, 1);
		ArrayList<BookDetail> page = list(handler.next(104));
		assertEquals(20, page.size());
		int newest = page.get(0).getNewsId(), oldest = page.get(19).getNewsId();
		assertTrue(newest > oldest);
		// getId of a story is its category id.
		assertEquals(1, page.get(0).getId());
		// Offset 0 reads back the first cached page, in the same newest-first order.
		ArrayList<BookDetail> cached = ItemStore.queryByRange(1, context, 0);
		assertEquals(20, cached.size());
		assertEquals(newest, cached.get(0).getNewsId());

		// Code 2 with the oldest shown id asks for stories below it; the server has five more.
		ApiRequests.loadNewsList(context, handler, 107, 2, oldest, 1);
		ArrayList<BookDetail> older = list(handler.next(107));
		assertEquals(5, older.size());
		assertTrue(older.get(0).getNewsId() < oldest);

		// Index 5 is picked so that exactly the five stories at indexes 0–4 are newer than it,
		// which is what code 1 must return.
		int middle = page.get(5).getNewsId();
		ApiRequests.loadNewsList(context, handler, 108, 1, middle, 1);
		ArrayList<BookDetail> newer = list(handler.next(108));
		assertEquals(5, newer.size());
		for (BookDetail item : newer)
			assertTrue(item.getNewsId() > middle);

		offline();
		// The same first-page request with no network posts 117 instead of 104 and serves the 20
		// stories cached above, newest first.
		ApiRequests.loadNewsList(context, handler, 104, 0, 0, 1);
		ArrayList<BookDetail> offlineList = list(handler.next(117));
		assertEquals(20, offlineList.size());
		assertEquals(newest, offlineList.get(0).getNewsId());
	}

	@Test
	public void detailIsSavedToRecordStore() throws Exception {
		// Loads category 2 first so that its cache holds a story id to ask for.
		ApiRequests.loadNewsList(context, handler, 104, 0, 0, 2);
		handler.next(104);
		int nid = ItemStore.queryByRange(2, context, 0).get(0).getNewsId();
		// Precondition: the detail is not stored yet, so the assertion after loadNodeDetail proves
		// that the request itself stored it.
		assertFalse(RecordStore.hasRecord(context, nid));
		// The argument order here (code before handler) differs from the list requests.
		ApiRequests.loadNodeDetail(context, 105, handler, nid);
		ArrayList<ReadSettings> pictures = list(handler.next(105));
		assertTrue(pictures.size() > 0);
		assertTrue(RecordStore.hasRecord(context, nid));
		ArrayList<ReadSettings> stored = RecordStore.loadEntries(context, nid);
		assertEquals(pictures.size(), stored.size());
		assertEquals(pictures.get(0).getImageUrl(), stored.get(0).getImageUrl());
		assertEquals(nid, stored.get(0).getNewsId());
		// downloadStream returns an open stream; reading one byte proves the picture has content.
		InputStream picture = ApiRequests.downloadStream(context, pictures.get(0).getImageUrl());
		assertTrue(picture.read() != -1);
		picture.close();
		// Nothing listens on port 1, so the download fails: the call returns null and posts a
		// toast.
		assertNull(ApiRequests.downloadStream(context, "http://localhost:1/none.png"));
		// The failure toast is posted to the main looper and appears only after the looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registerLoginAndTheAccountRequests() {
		// A fresh 11-digit number per run: "138" plus the last eight digits of nanoTime,
		// zero-padded. For example, 123456789012 % 100000000 = 56789012, giving "13856789012".
		String phone = "138" + String.format("%08d", System.nanoTime() % 100000000);
		// The password goes over the wire as an MD5 hash, and every later call must send the same
		// hash.
		String pwd = CommonUtils.md5("secret1");
		ApiRequests.register(context, handler, 131, params("userName", phone, "pwd", pwd));
		handler.next(131);
		ApiRequests.register(context, handler, 131, params("userName", phone, "pwd", pwd));
		// Registering the same number again posts 132 with the server's message instead of the
		// success code.
		assertEquals("该手机号已注册", handler.next(132));

		ApiRequests.login(context, handler, 130, params("userName", phone, "pwd", CommonUtils.md5("wrong1")));
		assertEquals("密码错误", handler.next(133));
		// The default true makes this fail if the failed login left the key unset rather than
		// false.
		assertFalse(PrefsUtil.getInstance(context).getBoolean("oauth_isLogin", true));

		ApiRequests.login(context, handler, 130, params("userName", phone, "pwd", pwd));
		handler.next(130);
		PrefsUtil prefs = PrefsUtil.getInstance(context);
		assertTrue(prefs.getBoolean("oauth_isLogin", false));
		String uid = prefs.getInt("oauth_uid", 0) + "";
		assertFalse("0".equals(uid));
		// The default nickname ends with the phone's last four digits: substring(7) of the
		// 11-character number.
		assertEquals("图友" + phone.substring(7), prefs.getString("oauth_nicK_name", ""));
		// the invite code of a uid of seven hex digits reads back
		assertEquals(16777216, CommonUtils.decodeCodeToInt(CommonUtils.encodeIntToCode(16777216)));

		// the callbacks of the account and comment requests reach their parsers
		ApiRequests.updateNickName(context, handler, 141, params("uid", uid, "nidckName", " "));
		// A blank nickname is refused with 142.
		assertEquals("修改失败", handler.next(142));
		// Setting the same password again with the correct old one succeeds with 154; a wrong old
		// password gives 155.
		ApiRequests.changePassword(context, handler, 154, params("uid", uid, "oldpwd", pwd, "newpwd", pwd));
		handler.next(154);
		ApiRequests.changePassword(context, handler, 154, params("uid", uid, "oldpwd", "x", "newpwd", pwd));
		assertEquals("原密码错误", handler.next(155));
		ApiRequests.forgetPassword(context, handler, 156, params("phonenum", phone, "email", "a@b.cn"));
		assertEquals("手机号与邮箱不匹配", handler.next(157));
		// Storing 7 first shows that loadCredit overwrites the local credit with the server's
		// value, 0 for a new user.
		prefs.putInt("oauth_jifen", 7);
		ApiRequests.loadCredit(context, handler, 160, params("uid", uid));
		assertEquals(0, handler.next(160));
		assertEquals(0, prefs.getInt("oauth_jifen", -1));

		// Offsetting by the new uid gives a comment thread no earlier run has used, so it starts
		// empty.
		String pid = 90000 + Integer.parseInt(uid) + "";
		ApiRequests.loadComments(context, handler, 150, params("pid", pid, "commentId", "0"));
		// An empty thread posts 151 with a null payload, not an empty list.
		assertNull(handler.next(151));
		ApiRequests.submitComment(context, handler, 152, params("pid", pid, "uid", uid, "content", "好图"));
		handler.next(152);
		// Blank content is refused with 153 and adds nothing, so the thread keeps exactly the one
		// comment posted before.
		ApiRequests.submitComment(context, handler, 152, params("pid", pid, "uid", uid, "content", " "));
		assertEquals("评论失败", handler.next(153));
		ApiRequests.loadComments(context, handler, 150, params("pid", pid, "commentId", "0"));
		ArrayList<BookSummary> comments = list(handler.next(150));
		assertEquals(1, comments.size());
		assertEquals("好图", comments.get(0).content);
		// The comment time comes back as a relative string, here for a comment made under a minute
		// ago.
		assertEquals("1分钟前", comments.get(0).time);
	}

	@Test
	public void malformedAnswerGives106() throws Exception {
		// Port 0 lets the system pick a free port; the address is read back below.
		HttpServer bad = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		bad.createContext("/", exchange -> {
			byte[] body = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		bad.start();
		try {
			// The request goes to this server through the tupu.server property.
			System.setProperty("tupu.server", "http://localhost:" + bad.getAddress().getPort());
			ApiRequests.loadNewsList(context, handler, 104, 0, 0, 1);
			// The HTML body cannot be parsed, so the app posts 106 with the json_error string and
			// then 104 with a null payload, in that order.
			assertEquals(context.getString(R.string.json_error), handler.next(106));
			assertNull(handler.next(104));
		} finally {
			// Stopped in finally, so the server closes even when an assertion fails.
			bad.stop(0);
		}
	}
}
