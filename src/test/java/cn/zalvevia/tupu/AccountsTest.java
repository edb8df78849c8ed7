/*
 * Runs the account screens end to end under Robolectric against the server that server() returns.
 * Static helpers chain screens the way a user would. open clicks a row and next builds the
 * activity that click started, using the intent it got. type and clickForToast fill fields and
 * read the toast a click caused, and waitUntil lets the asynchronous replies arrive. Each test
 * registers its own new phone number, so no test needs another's account, but all of them share
 * one preferences file through prefs().
 */
package cn.zalvevia.tupu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalvevia.tupu.ui.CreditActivity;
import cn.zalvevia.tupu.ui.Forget_pwd_activity;
import cn.zalvevia.tupu.ui.Login;
import cn.zalvevia.tupu.ui.MainActivity;
import cn.zalvevia.tupu.ui.ModifyEmail;
import cn.zalvevia.tupu.ui.ModifyNickName;
import cn.zalvevia.tupu.ui.Modify_pwd;
import cn.zalvevia.tupu.ui.SelectGecderDialogActivity;
import cn.zalvevia.tupu.ui.SelectPicDialogActivity;
import cn.zalvevia.tupu.ui.User_center;
import cn.zalvevia.tupu.ui.User_feedback;
import cn.zalvevia.tupu.util.ApiUrls;
import cn.zalvevia.tupu.util.CaptchaManager;
import cn.zalvevia.tupu.util.FileUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMSsoHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Accounts: register, log in (phone, captcha, QQ), the user centre's rows, forgotten password, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends AppTestCase {
    /**
     * Counts newPhone calls in this JVM and supplies the two lowest digits before the modulo.
     */
    private static int serial;

    @After
    public void noQqClient() {
        // Clears the QQ account after each test, so the next test starts with the QQ button
        // reporting no client, as qqLoginRegistersTheAccountTheFirstTime checks first.
        UMSsoHandler.setStandInAccount(SHARE_MEDIA.QQ, null);
    }

    /** A phone number no test has registered yet in this JVM. */
    static String newPhone() {
        // Time in 10-ms steps is shifted two digits left, the counter is added, and the last eight
        // digits are kept. For 123456789 ms and serial 3, 12345678 * 100 + 3 = 1234567803, which
        // leaves 34567803 and the phone "13734567803".
        return String.format("137%08d", (System.currentTimeMillis() / 10 * 100 + serial++) % 100000000L);
    }

    static PrefsUtil prefs() {
        // A new wrapper around the same preferences file the app writes, so reads see the app's
        // latest commits.
        return PrefsUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and waits for the next toast; returns its text. */
    static String clickForToast(Activity a, int id) {
        // The count is taken before the click, so an earlier toast with the same text cannot end
        // the wait.
        int shown = ShadowToast.shownToastCount();
        a.findViewById(id).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity the given one started last, brought up with the intent it was given. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The shadow removes the intent it returns, so each started activity can be taken only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks a user-centre row and brings up the screen it opens. */
    static <T extends Activity> T open(Activity from, int row, Class<T> type) {
        from.findViewById(row).performClick();
        return next(from, type);
    }

    static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        } catch (IOException e) {
            // Wrapping the checked IOException lets fetch run inside the waitUntil lambdas.
            throw new IllegalStateException(e);
        }
    }

    /** The login screen, opened from the user centre's login button. */
    static Login openLogin() {
        // Goes through the user centre so that Login gets the intent the centre starts it with.
        return open(Robolectric.buildActivity(User_center.class).setup().get(), R.id.user_center_btn_login, Login.class);
    }

    /** Registers on the register tab, which hands the phone to the login tab. */
    static void register(Login login, String phone, String pwd) {
        login.findViewById(R.id.login_btn_register).performClick();
        type(login, R.id.login_register_phoneNum, phone);
        type(login, R.id.login_register_pwd, pwd);
        type(login, R.id.login_register_repeatpwd, pwd);
        login.findViewById(R.id.login_register_register).performClick();
        // The register tab fills the login tab's phone field only after a successful registration,
        // so seeing the phone there ends the wait.
        waitUntil(() -> phone.equals(text(login, R.id.login_number)));
    }

    /** Logs in on the login tab and waits for the screen to close. */
    static void logIn(Login login, String phone, String pwd) {
        type(login, R.id.login_number, phone);
        type(login, R.id.login_pwd, pwd);
        login.findViewById(R.id.login_btn_login).performClick();
        // Login finishes itself after a successful login, so finishing marks success.
        waitUntil(login::isFinishing);
    }

    @Test
    public void registerThenLoginAfterThreeFailuresNeedsTheCaptcha() {
        Login login = openLogin();
        ViewPager pager = (ViewPager) login.findViewById(R.id.login_vviewpager);
        String phone = newPhone();
        login.findViewById(R.id.login_btn_register).performClick();
        // The register button turns the pager to page 1; a successful registration turns it back
        // to page 0, as checked below.
        assertEquals(1, pager.getCurrentItem());
        type(login, R.id.login_register_phoneNum, phone);
        type(login, R.id.login_register_pwd, "secret1");
        type(login, R.id.login_register_repeatpwd, "secret2");
        assertEquals("密码不一致", clickForToast(login, R.id.login_register_register));
        // an invite code whose first letter a keyboard capitalised reads as no code
        type(login, R.id.login_register_invitecode, "O466254");
        register(login, phone, "secret1");
        assertEquals(0, pager.getCurrentItem());
        // the same phone again: the server's reason
        login.findViewById(R.id.login_btn_register).performClick();
        assertEquals("该手机号已注册", clickForToast(login, R.id.login_register_register));

        login.findViewById(R.id.login_login_btn).performClick();
        type(login, R.id.login_pwd, "wrong99");
        View captchaRow = login.findViewById(R.id.login_login_verificationcode);
        // Three wrong passwords each get the password toast with the captcha row still hidden; the
        // fourth attempt is refused for the missing code and reveals the row.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, captchaRow.getVisibility());
            assertEquals("密码错误", clickForToast(login, R.id.login_btn_login));
        }
        assertEquals("请输入验证码", clickForToast(login, R.id.login_btn_login));
        assertEquals(View.VISIBLE, captchaRow.getVisibility());
        type(login, R.id.login_login_et_code, "1111");
        assertEquals("验证码错误", clickForToast(login, R.id.login_btn_login));
        // The singleton holds the code of the picture it drew last, so the typed code matches the
        // latest captcha.
        type(login, R.id.login_login_et_code, CaptchaManager.getInstance().getCaptchaCode());
        // logIn retypes the phone and password; the captcha field keeps the code just typed.
        logIn(login, phone, "secret1");

        assertTrue(prefs().getBoolean("oauth_isLogin", false));
        assertTrue(prefs().getInt("oauth_uid", 0) > 0);
        // "base" is stored after a phone login, against "qq" after the QQ login in the next tests.
        assertEquals("base", prefs().getString("oauth_type", ""));
        // the next start replays the saved login: the profile comes back from the server
        prefs().putString("oauth_nicK_name", "");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Blanking the nickname first makes this wait prove that MainActivity refetched it. For
        // "13734567803" the awaited name is "图友7803", "图友" plus the last four digits.
        waitUntil(() -> ("图友" + phone.substring(7)).equals(prefs().getString("oauth_nicK_name", "")));
    }

    @Test
    public void forgottenPasswordIsCheckedByTheServer() {
        Login login = openLogin();
        login.findViewById(R.id.login_forget_pwd).performClick();
        Forget_pwd_activity forget = next(login, Forget_pwd_activity.class);
        type(forget, R.id.forget_pwd_phoneN, "13800000000");
        type(forget, R.id.forget_pwd_mail, "demo@example");
        // Three submissions step through a malformed address, a pair the server does not match,
        // and the matching pair.
        assertEquals("请输入正确的邮箱", clickForToast(forget, R.id.forget_pwd_submit));
        type(forget, R.id.forget_pwd_mail, "other@example.com");
        assertEquals("手机号与邮箱不匹配", clickForToast(forget, R.id.forget_pwd_submit));
        type(forget, R.id.forget_pwd_mail, "demo@example.com");
        assertEquals("找回密码邮件已发送，请打开您的邮箱查看。", clickForToast(forget, R.id.forget_pwd_submit));
    }

    @Test
    public void qqLoginRegistersTheAccountTheFirstTime() {
        Login login = openLogin();
        // With no QQ account set and no WeChat client, both buttons only show a toast.
        assertEquals("没有安装qq", clickForToast(login, R.id.login_qq_login));
        assertEquals("没有安装微信", clickForToast(login, R.id.login_weixin_login));

        Map<String, Object> account = new HashMap<String, Object>();
        account.put("screen_name", "QQ图友");
        account.put("openid", "qq" + newPhone());
        account.put("profile_image_url", "http://localhost:" + server().getPort() + "/img/96x96/qq.png");
        account.put("gender", "男");
        // authorised, but the profile lookup fails: the wait dialog closes
        UMSsoHandler.setStandInAccount(SHARE_MEDIA.QQ, account);
        login.findViewById(R.id.login_qq_login).performClick();
        // Removing the account right after the click makes the following profile lookup fail;
        // idling the main looper runs what was queued before the dialog is checked.
        UMSsoHandler.setStandInAccount(SHARE_MEDIA.QQ, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        UMSsoHandler.setStandInAccount(SHARE_MEDIA.QQ, account);
        login.findViewById(R.id.login_qq_login).performClick();
        waitUntil(login::isFinishing);
        assertTrue(prefs().getBoolean("oauth_isLogin", false));
        assertEquals("qq", prefs().getString("oauth_type", ""));

        Login again = openLogin();
        again.findViewById(R.id.login_qq_login).performClick();
        // The same openid now finds the account made above, so this login also ends with a saved
        // uid; the profile's "男" is stored as "1".
        waitUntil(() -> again.isFinishing() && prefs().getInt("oauth_uid", 0) > 0);
        assertEquals("QQ图友", prefs().getString("oauth_nicK_name", ""));
        assertEquals("1", prefs().getString("oauth_gender", ""));
    }

    /** Logout restarts the app and ends the process (System.exit); the exit is trapped so the test can look at what it left. */
    static void logout(User_center center) {
        // exitsOnClick reports whether the click ended in System.exit.
        assertTrue("logout did not end the process", exitsOnClick(center.findViewById(R.id.user_center_logout)));
        StartTest.restarted(center);
    }

    @Test
    public void userCentreRowsChangeTheProfileThenLogoutAndLoginWithTheNewPassword() {
        ActivityController<User_center> controller = Robolectric.buildActivity(User_center.class).setup();
        User_center center = controller.get();
        assertEquals(View.GONE, center.findViewById(R.id.user_center_nickname).getVisibility());
        Login login = open(center, R.id.user_center_btn_login, Login.class);
        String phone = newPhone();
        register(login, phone, "secret1");
        logIn(login, phone, "secret1");
        // the main screen's daily credit (+5) is counted by the server; the user centre reads it back
        Robolectric.buildActivity(MainActivity.class).setup();
        // The server's credit endpoint for this user; polling it until "5" appears means the grant
        // is stored before the centre is shown again.
        String credit = ApiUrls.getCreditUrl() + "?uid=" + prefs().getInt("oauth_uid", 0);
        waitUntil(() -> fetch(credit).contains("5"));
        // Cycling the centre through stop and restart makes it reread the login and the credit.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.GONE, center.findViewById(R.id.user_center_login_layout).getVisibility());
        assertEquals(View.VISIBLE, center.findViewById(R.id.user_center_modify_pwd).getVisibility());
        assertEquals(View.VISIBLE, center.findViewById(R.id.user_center_invite_code).getVisibility());
        assertEquals("图友" + phone.substring(7), text(center, R.id.user_center_txt_nickname));
        // The credit field is filled from a reply, so it is waited for rather than asserted.
        waitUntil(() -> "5".equals(text(center, R.id.user_center_txt_credit)));
        open(center, R.id.user_center_credit, CreditActivity.class);

        ModifyNickName nick = open(center, R.id.user_center_nickname, ModifyNickName.class);
        // A single space counts as an empty nickname.
        type(nick, R.id.text, " ");
        assertEquals("昵称为空不能保存！", clickForToast(nick, R.id.save_nickname));
        type(nick, R.id.text, "新昵称");
        nick.findViewById(R.id.save_nickname).performClick();
        waitUntil(nick::isFinishing);

        ModifyEmail email = open(center, R.id.user_center_mail, ModifyEmail.class);
        type(email, R.id.text, "a@b");
        assertEquals("邮箱错误！", clickForToast(email, R.id.save));
        String mail = "u" + phone + "@example.com";
        type(email, R.id.text, mail);
        email.findViewById(R.id.save).performClick();
        waitUntil(email::isFinishing);

        SelectGecderDialogActivity gender = open(center, R.id.user_center_gender, SelectGecderDialogActivity.class);
        gender.findViewById(R.id.btn_woman).performClick();
        // The dialog finishes on the click itself; pausing and resuming the centre then redraws
        // the gender label.
        assertTrue(gender.isFinishing());
        controller.pause().resume();
        assertEquals("女", text(center, R.id.user_center_txt_gender));

        Modify_pwd pwd = open(center, R.id.user_center_modify_pwd, Modify_pwd.class);
        type(pwd, R.id.modify_pwd_oldpwd, "nosuch1");
        type(pwd, R.id.modify_pwd_newpwd, "secret9");
        type(pwd, R.id.modify_pwd_repeatpwd, "secret9");
        // The new password takes effect only after the right old one is given; the logins below
        // use secret9.
        assertEquals("原密码错误", clickForToast(pwd, R.id.modify_pwd_modify));
        type(pwd, R.id.modify_pwd_oldpwd, "secret1");
        assertEquals("修改密码成功", clickForToast(pwd, R.id.modify_pwd_modify));
        assertTrue(pwd.isFinishing());

        logout(center);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // The defaults differ from the expected values, so each check proves a stored value: true
        // against false, -1 against 0.
        assertEquals(false, prefs().getBoolean("oauth_isLogin", true));
        assertEquals(0, prefs().getInt("oauth_jifen", -1));
        assertEquals(View.VISIBLE, center.findViewById(R.id.user_center_login_layout).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.user_center_invite_code).getVisibility());

        login = open(center, R.id.user_center_btn_login, Login.class);
        logIn(login, phone, "secret9");
        assertEquals("新昵称", prefs().getString("oauth_nicK_name", ""));
        assertEquals(mail, prefs().getString("oauth_mail", ""));
        // The woman button's choice is stored as "0", while QQ's "男" became "1" in the QQ test.
        assertEquals("0", prefs().getString("oauth_gender", ""));
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndShown() throws Exception {
        Login login = openLogin();
        String phone = newPhone();
        register(login, phone, "secret1");
        logIn(login, phone, "secret1");
        User_center center = Robolectric.buildActivity(User_center.class).setup().get();
        center.findViewById(R.id.user_center_headpic).performClick();
        // The centre starts the picture dialog for a result. The same intent is copied into the
        // dialog and later used to deliver the dialog's result.
        Intent toDialog = shadowOf(center).getNextStartedActivityForResult().intent;
        SelectPicDialogActivity dialog = Robolectric.buildActivity(SelectPicDialogActivity.class, new Intent(toDialog)).setup().get();
        dialog.findViewById(R.id.btn_pick_photo).performClick();
        Intent toGallery = shadowOf(dialog).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, toGallery.getAction());

        // A filled 640x480 PNG in the app's cache dir serves as the gallery's pick.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's answer is a file Uri; the dialog finishes as soon as it has it.
        shadowOf(dialog).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(dialog.isFinishing());
        // a camera that says OK but wrote nothing leaves nothing at the picture's path
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SelectPicDialogActivity camera = Robolectric.buildActivity(SelectPicDialogActivity.class, new Intent(toDialog)).setup().get();
        camera.findViewById(R.id.btn_take_photo).performClick();
        File shot = new File(FileUtils.getAppDirectory(), "temp.jpg");
        // Deleting any old temp.jpg first lets the check show that this empty camera result wrote
        // nothing.
        shot.delete();
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertFalse(shot.exists());
        ImageView pic = (ImageView) center.findViewById(R.id.user_center_img_pic);
        waitUntil(() -> pic.getDrawable() != null);
        pic.setImageDrawable(null); // the login's avatar, shown at the start
        // Hands the gallery dialog's stored result code and intent to the centre, as the system
        // would on return.
        shadowOf(center).receiveResult(toDialog, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // The saved avatar URL switches to the server's "/avatar/" path once the upload is
        // answered.
        waitUntil(() -> prefs().getString("oauth_profile_img", "").contains("/avatar/"));
        waitUntil(() -> pic.getDrawable() != null);
        // the server serves what the app saved and sent
        try (InputStream in = new URL(prefs().getString("oauth_profile_img", "")).openStream()) {
            // Byte equality shows the server stored avatar.jpg unchanged.
            assertArrayEquals(Files.readAllBytes(new File(FileUtils.getAppDirectory(), "avatar.jpg").toPath()),
                    in.readAllBytes());
        }
    }

    @Test
    public void userCentreRowsShowTheCacheSizeCheckForUpdatesAndSendFeedback() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(FileUtils.ensureAppDirectory(), "cached.bin"))) {
            // 4096 zero bytes make the folder at least that large, whatever else it holds.
            out.write(new byte[4096]);
        }
        User_center center = Robolectric.buildActivity(User_center.class).setup().get();
        long size = FileUtils.getFolderSize(FileUtils.getAppDirectory());
        assertTrue(size >= 4096);
        assertEquals(Formatter.formatFileSize(center, size), text(center, R.id.user_center_txt_cache));
        center.findViewById(R.id.user_center_clear_cache).performClick();
        // The label reads "0MB" right after the click; the wait dialog closes afterwards, when the
        // clearing ends.
        assertEquals("0MB", text(center, R.id.user_center_txt_cache));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // The server's answer reaches the centre as AppUpdater's "already current" text.
        assertEquals("已经是最新版本了", clickForToast(center, R.id.user_center_check_update));

        User_feedback feedback = open(center, R.id.user_center_user_feedback, User_feedback.class);
        assertEquals("请您输入反馈信息！", clickForToast(feedback, R.id.user_feedback_commit));
        // newPhone makes the text unique, so feedback from an earlier test cannot pass the check.
        String message = "希望多些风景图 " + newPhone();
        type(feedback, R.id.user_feedback_edit, message);
        assertEquals("感谢您的反馈！", clickForToast(feedback, R.id.user_feedback_commit));
        assertTrue(feedback.isFinishing());
        // Reads the server's private "feedback" list by reflection and polls it until the message
        // arrives.
        Field kept = server().getClass().getDeclaredField("feedback");
        kept.setAccessible(true);
        waitUntil(() -> {
            try {
                return ((List<?>) kept.get(server())).contains(message);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
