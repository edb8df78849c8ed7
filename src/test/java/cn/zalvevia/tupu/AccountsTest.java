package cn.zalvevia.tupu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.zalvevia.tupu.ui.CreditActivity;
import cn.zalvevia.tupu.ui.Forget_pwd_activity;
import cn.zalvevia.tupu.ui.Login;
import cn.zalvevia.tupu.ui.ModifyEmail;
import cn.zalvevia.tupu.ui.ModifyNickName;
import cn.zalvevia.tupu.ui.Modify_pwd;
import cn.zalvevia.tupu.ui.SelectGecderDialogActivity;
import cn.zalvevia.tupu.ui.SelectPicDialogActivity;
import cn.zalvevia.tupu.ui.User_center;
import cn.zalvevia.tupu.util.CaptchaManager;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMSsoHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Issue 6: register, log in (phone, captcha, QQ), the user centre's rows, forgotten password, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends AppTestCase {
    private static int serial;

    @After
    public void noQqClient() {
        UMSsoHandler.setStandInAccount(SHARE_MEDIA.QQ, null);
    }

    /** A phone number no test has registered yet in this JVM. */
    static String newPhone() {
        return String.format("137%08d", (System.currentTimeMillis() / 10 * 100 + serial++) % 100000000L);
    }

    static PrefsUtil prefs() {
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
        int shown = ShadowToast.shownToastCount();
        a.findViewById(id).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity the given one started last, brought up with the intent it was given. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Registers on the register tab (optional invite code), which hands the phone to the login tab. */
    static void register(Login login, String phone, String pwd, String invite) {
        login.findViewById(R.id.login_btn_register).performClick();
        type(login, R.id.login_register_phoneNum, phone);
        type(login, R.id.login_register_pwd, pwd);
        type(login, R.id.login_register_repeatpwd, pwd);
        type(login, R.id.login_register_invitecode, invite);
        login.findViewById(R.id.login_register_register).performClick();
        waitUntil(() -> phone.equals(text(login, R.id.login_number)));
    }

    /** Logs in on the login tab and waits for the screen to close. */
    static void logIn(Login login, String phone, String pwd) {
        type(login, R.id.login_number, phone);
        type(login, R.id.login_pwd, pwd);
        login.findViewById(R.id.login_btn_login).performClick();
        waitUntil(login::isFinishing);
    }

    @Test
    public void registerThenLoginAfterThreeFailuresNeedsTheCaptcha() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ViewPager pager = (ViewPager) login.findViewById(R.id.login_vviewpager);
        String phone = newPhone();
        login.findViewById(R.id.login_btn_register).performClick();
        assertEquals(1, pager.getCurrentItem());
        type(login, R.id.login_register_phoneNum, phone);
        type(login, R.id.login_register_pwd, "secret1");
        type(login, R.id.login_register_repeatpwd, "secret2");
        assertEquals("密码不一致", clickForToast(login, R.id.login_register_register));
        register(login, phone, "secret1", "");
        assertEquals(0, pager.getCurrentItem());
        // the same phone again: the server's reason
        login.findViewById(R.id.login_btn_register).performClick();
        assertEquals("该手机号已注册", clickForToast(login, R.id.login_register_register));

        login.findViewById(R.id.login_login_btn).performClick();
        type(login, R.id.login_pwd, "wrong99");
        View captchaRow = login.findViewById(R.id.login_login_verificationcode);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, captchaRow.getVisibility());
            assertEquals("密码错误", clickForToast(login, R.id.login_btn_login));
        }
        assertEquals("请输入验证码", clickForToast(login, R.id.login_btn_login));
        assertEquals(View.VISIBLE, captchaRow.getVisibility());
        type(login, R.id.login_login_et_code, "1111");
        assertEquals("验证码错误", clickForToast(login, R.id.login_btn_login));
        type(login, R.id.login_login_et_code, CaptchaManager.getInstance().getCaptchaCode());
        logIn(login, phone, "secret1");

        assertTrue(prefs().getBoolean("oauth_isLogin", false));
        assertTrue(prefs().getInt("oauth_uid", 0) > 0);
        assertEquals("base", prefs().getString("oauth_type", ""));
        // kept for the replay at the next start
        assertEquals(phone, prefs().getString("oauth_ID", ""));
        assertEquals(CommonUtils.md5("secret1"), prefs().getString("oauth_pwd", ""));
    }

    @Test
    public void forgottenPasswordIsCheckedByTheServer() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.login_forget_pwd).performClick();
        Forget_pwd_activity forget = next(login, Forget_pwd_activity.class);
        type(forget, R.id.forget_pwd_phoneN, "13800000000");
        type(forget, R.id.forget_pwd_mail, "demo@example");
        assertEquals("请输入正确的邮箱", clickForToast(forget, R.id.forget_pwd_submit));
        type(forget, R.id.forget_pwd_mail, "other@example.com");
        assertEquals("手机号与邮箱不匹配", clickForToast(forget, R.id.forget_pwd_submit));
        type(forget, R.id.forget_pwd_mail, "demo@example.com");
        assertEquals("找回密码邮件已发送，请打开您的邮箱查看。", clickForToast(forget, R.id.forget_pwd_submit));
    }

    @Test
    public void qqLoginRegistersTheAccountTheFirstTime() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertEquals("没有安装qq", clickForToast(login, R.id.login_qq_login));
        assertEquals("没有安装微信", clickForToast(login, R.id.login_weixin_login));

        Map<String, Object> account = new HashMap<String, Object>();
        account.put("screen_name", "QQ图友");
        account.put("openid", "qq" + newPhone());
        account.put("profile_image_url", "http://localhost:" + server().getPort() + "/img/96x96/qq.png");
        account.put("gender", "男");
        UMSsoHandler.setStandInAccount(SHARE_MEDIA.QQ, account);
        login.findViewById(R.id.login_qq_login).performClick();
        waitUntil(login::isFinishing);
        assertTrue(prefs().getBoolean("oauth_isLogin", false));
        assertEquals("qq", prefs().getString("oauth_type", ""));

        Login again = Robolectric.buildActivity(Login.class).setup().get();
        again.findViewById(R.id.login_qq_login).performClick();
        waitUntil(() -> again.isFinishing() && prefs().getInt("oauth_uid", 0) > 0);
        assertEquals("QQ图友", prefs().getString("oauth_nicK_name", ""));
        assertEquals("1", prefs().getString("oauth_gender", ""));
    }

    /** Clicks a user-centre row and brings up the screen it opens. */
    static <T extends Activity> T open(Activity from, int row, Class<T> type) {
        from.findViewById(row).performClick();
        return next(from, type);
    }

    /** Logout ends the process (System.exit); the exit is trapped so the test can look at what it left. */
    static void logout(User_center center) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            center.findViewById(R.id.user_center_logout).performClick();
            fail("logout did not end the process");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void userCentreRowsChangeTheProfileThenLogoutAndLoginWithTheNewPassword() {
        ActivityController<User_center> controller = Robolectric.buildActivity(User_center.class).setup();
        User_center center = controller.get();
        assertEquals(View.GONE, center.findViewById(R.id.user_center_nickname).getVisibility());
        Login login = open(center, R.id.user_center_btn_login, Login.class);
        String phone = newPhone();
        register(login, phone, "secret1", "");
        logIn(login, phone, "secret1");
        // a friend registers with this user's invite code: the server credits 10
        register(Robolectric.buildActivity(Login.class).setup().get(), newPhone(), "secret1",
                CommonUtils.encodeIntToCode(prefs().getInt("oauth_uid", 0)));
        controller.pause().stop().restart().start().resume();
        assertEquals(View.GONE, center.findViewById(R.id.user_center_login_layout).getVisibility());
        assertEquals(View.VISIBLE, center.findViewById(R.id.user_center_modify_pwd).getVisibility());
        assertEquals("图友" + phone.substring(7), text(center, R.id.user_center_txt_nickname));
        waitUntil(() -> "10".equals(text(center, R.id.user_center_txt_credit)));
        open(center, R.id.user_center_credit, CreditActivity.class);

        ModifyNickName nick = open(center, R.id.user_center_nickname, ModifyNickName.class);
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
        assertTrue(gender.isFinishing());
        controller.pause().resume();
        assertEquals("女", text(center, R.id.user_center_txt_gender));

        Modify_pwd pwd = open(center, R.id.user_center_modify_pwd, Modify_pwd.class);
        type(pwd, R.id.modify_pwd_oldpwd, "nosuch1");
        type(pwd, R.id.modify_pwd_newpwd, "secret9");
        type(pwd, R.id.modify_pwd_repeatpwd, "secret9");
        assertEquals("原密码错误", clickForToast(pwd, R.id.modify_pwd_modify));
        type(pwd, R.id.modify_pwd_oldpwd, "secret1");
        assertEquals("修改密码成功", clickForToast(pwd, R.id.modify_pwd_modify));
        assertTrue(pwd.isFinishing());

        logout(center);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(false, prefs().getBoolean("oauth_isLogin", true));
        assertEquals(0, prefs().getInt("oauth_jifen", -1));
        assertEquals(View.VISIBLE, center.findViewById(R.id.user_center_login_layout).getVisibility());

        login = open(center, R.id.user_center_btn_login, Login.class);
        logIn(login, phone, "secret9");
        assertEquals("新昵称", prefs().getString("oauth_nicK_name", ""));
        assertEquals(mail, prefs().getString("oauth_mail", ""));
        assertEquals("0", prefs().getString("oauth_gender", ""));
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndShown() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        String phone = newPhone();
        register(login, phone, "secret1", "");
        logIn(login, phone, "secret1");
        User_center center = Robolectric.buildActivity(User_center.class).setup().get();
        center.findViewById(R.id.user_center_headpic).performClick();
        Intent toDialog = shadowOf(center).getNextStartedActivityForResult().intent;
        SelectPicDialogActivity dialog = Robolectric.buildActivity(SelectPicDialogActivity.class, toDialog).setup().get();
        dialog.findViewById(R.id.btn_pick_photo).performClick();
        Intent toGallery = shadowOf(dialog).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, toGallery.getAction());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(dialog).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(dialog.isFinishing());
        shadowOf(center).receiveResult(toDialog, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        waitUntil(() -> prefs().getString("oauth_profile_img", "").contains("/avatar/"));
        ImageView pic = (ImageView) center.findViewById(R.id.user_center_img_pic);
        waitUntil(() -> pic.getDrawable() != null);
    }
}
