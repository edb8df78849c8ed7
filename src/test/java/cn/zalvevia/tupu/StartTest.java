/*
 * Drives the app's start under Robolectric: it launches the activity the manifest names as
 * launcher, waits for the screen that activity starts, then checks the toasts, the synced category
 * store and the saved preferences. The "first_run" preference picks the route: the type picker
 * while it is unset, the main list once it is false. next() polls the shadow activity's queue of
 * started intents until one is there, and each call takes one intent off the queue, so calling it
 * twice gives two starts in order. The update-check tests turn the server's newer-version answer
 * on and off around the launch.
 */
package cn.zalvevia.tupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;

import cn.zalvevia.tupu.download.ItemRepository;
import cn.zalvevia.tupu.ui.MainActivity;
import cn.zalvevia.tupu.ui.Parent_category;
import cn.zalvevia.tupu.ui.Welcome;
import cn.zalvevia.tupu.util.FileUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Start and the reader type: the launcher activity, the update check, the category sync, routing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {
	private final Context context = RuntimeEnvironment.getApplication();

	/** The screen the activity opens next (waits for it). */
	static Intent next(Activity activity) {
		// A one-element array because the lambda may capture only effectively final locals; the
		// assignment inside the condition keeps the intent it found.
		Intent[] next = new Intent[1];
		// getNextStartedActivity removes the intent it returns, so a later call sees the next
		// start: the update test relies on this to get the install intent first and the picker
		// second.
		waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}

	/** The app restarted: the activity started the launcher activity. */
	static void restarted(Activity activity) {
		// Reads the queue without waiting, so the restart must already have been started when this
		// is called.
		assertEquals(Welcome.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	static Activity launcher() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Checking the manifest's launcher first makes the test fail here if the launcher changes,
		// instead of quietly testing Welcome anyway.
		assertEquals(Welcome.class.getName(), launch.getComponent().getClassName());
		// setup() runs the activity through create, start and resume, so the start-up work begins
		// before this returns.
		return Robolectric.buildActivity(Welcome.class, launch).setup().get();
	}

	/**
	 * With no saved "first_run" the start syncs categories, finds no update and routes to the
	 * picker; the default 4 passed to getInt makes the 2 read back prove that the pick was saved.
	 */
	@Test
	public void firstRunSyncsCategoriesPicksTypeThenOpensMainList() throws Exception {
		Activity welcome = launcher();
		Intent picker = next(welcome);
		assertEquals(Parent_category.class.getName(), picker.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
		assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
		// Six categories come from the sync, three of them mapped to reader type 2.
		assertEquals(6, ItemRepository.getAllItems(context).size());
		assertEquals(3, ItemRepository.getCategoryIds(context, 2).size());

		// Built from the intent Welcome started, so the picker gets whatever extras that route
		// sets; on this route the back view is hidden.
		Parent_category types = Robolectric.buildActivity(Parent_category.class, picker).setup().get();
		assertEquals(View.GONE, types.backView.getVisibility());
		assertEquals("宅女", types.zhaiNuView.getText().toString());
		types.zhaiNuView.performClick();
		assertEquals(MainActivity.class.getName(), next(types).getComponent().getClassName());
		assertEquals(2, PrefsUtil.getInstance(context).getInt("user_type", 4));
		// Once this is cleared, the next start goes straight to the main list, as the next test
		// shows.
		assertFalse(PrefsUtil.getInstance(context).getBoolean("first_run", true));
	}

	@Test
	public void laterRunOpensMainListAndTypeChangeRestarts() throws Exception {
		PrefsUtil.getInstance(context).putBoolean("first_run", false);
		assertEquals(MainActivity.class.getName(), next(launcher()).getComponent().getClassName());

		// From the drawer or the user centre: back shown, a pick is saved and the app restarts.
		Parent_category types = Robolectric.buildActivity(Parent_category.class).setup().get();
		assertEquals(View.VISIBLE, types.backView.getVisibility());
		// White marks the current type: zhengJingRenShi before the pick, naoNanHai afterwards,
		// saved as 5.
		assertEquals(Color.WHITE, types.zhengJingRenShiView.getCurrentTextColor());
		assertTrue(exitsOnClick(types.naoNanHaiView));
		restarted(types);
		assertEquals(5, PrefsUtil.getInstance(context).getInt("user_type", 4));
		assertEquals(Color.WHITE, types.naoNanHaiView.getCurrentTextColor());
	}

	@Test
	public void newerVersionOffersTheApkAndStartGoesOnEitherWay() throws Exception {
		// Turned off again in finally, so it is off even when an assertion fails.
		server().setNewerVersion(true);
		try {
			// 以后再说: no download, on to the next screen.
			Activity welcome = launcher();
			// The update check answers asynchronously, so the dialog is waited for rather than
			// read at once.
			waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("新版本：更快更稳定", shadowOf(dialog).getMessage().toString());
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			assertEquals(Parent_category.class.getName(), next(welcome).getComponent().getClassName());
			File apk = new File(FileUtils.getAppDirectory(), "tupu.apk");
			assertFalse(apk.exists());

			// 立即下载: the APK is saved and offered for install, then the start goes on.
			ShadowAlertDialog.reset();
			welcome = launcher();
			waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("立即下载", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The first start after 立即下载 is the install view for the saved APK; the picker only
			// follows it.
			Intent install = next(welcome);
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertTrue(apk.length() > 0);
			assertEquals("新版本下载完成", ShadowToast.getTextOfLatestToast());
			assertEquals(Parent_category.class.getName(), next(welcome).getComponent().getClassName());
		} finally {
			server().setNewerVersion(false);
		}
	}

	@Test
	public void offlineStartToastsAndGoesOn() throws Exception {
		// No active network: there is no update check, only the "网络未连接" toast, and the start still
		// reaches the picker.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Activity welcome = launcher();
		assertEquals(Parent_category.class.getName(), next(welcome).getComponent().getClassName());
		assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
	}
}
