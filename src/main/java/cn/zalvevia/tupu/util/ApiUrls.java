/*
 * Builds every server endpoint by appending a fixed path to one base string, so all requests
 * follow a single setting. Each getter calls base() anew instead of keeping a copy. A
 * System.setProperty("tupu.server", …) made at any time therefore takes effect on the next URL
 * requested, while strings already handed out keep the old base. The getters share no other state
 * and need no call order.
 */
package cn.zalvevia.tupu.util;

/**
 * The server addresses. The base is the System property "tupu.server" (default: the server on this
 * machine), read on every call so a test can point the app at its own server.
 */
public class ApiUrls {

    private static String base() {
        return System.getProperty("tupu.server", "http://localhost:8080");
    }

    public static String getCategoryUrl() {
        return base() + "/category";
    }

    public static String getNewsListUrl() {
        return base() + "/newslist";
    }

    public static String getHeadNewsListUrl() {
        return base() + "/headnews";
    }

    public static String getNewsUrl() {
        return base() + "/news";
    }

    public static String getCheckUpdateUrl() {
        return base() + "/checkupdate";
    }

    public static String getRegisterUrl() {
        return base() + "/register";
    }

    public static String getOauthRegisterUrl() {
        return base() + "/oauthregister";
    }

    public static String getLoginUrl() {
        return base() + "/login";
    }

    public static String getOauthLoginUrl() {
        return base() + "/oauthlogin";
    }

    public static String getProfileImgUploadUrl() {
        return base() + "/uploadprofileimg";
    }

    public static String getUpdateNickNameUrl() {
        return base() + "/updatenickname";
    }

    public static String getModifyEmailUrl() {
        return base() + "/modifyemail";
    }

    public static String getModifyGenderUrl() {
        return base() + "/modifygender";
    }

    public static String getAddCollectAlbumsUrl() {
        return base() + "/addcollect";
    }

    public static String getCollectNewsUrl() {
        return base() + "/collectnews";
    }

    public static String getSearchUrl() {
        return base() + "/search";
    }

    public static String getDingUrl() {
        return base() + "/ding";
    }

    public static String getCaiUrl() {
        return base() + "/cai";
    }

    public static String getCommentListUrl() {
        return base() + "/commentlist";
    }

    public static String getCommentUrl() {
        return base() + "/comment";
    }

    public static String getAddCreditUrl() {
        return base() + "/addcredit";
    }

    /**
     * Has no query part; callers append their own, as AccountsTest does with "?uid=" and the saved
     * user id.
     */
    public static String getCreditUrl() {
        return base() + "/credit";
    }

    public static String getChangePasswordUrl() {
        return base() + "/changepwd";
    }

    public static String getForgetPasswordUrl() {
        return base() + "/forgetpwd";
    }

    public static String getAlbumReadCountUrl() {
        return base() + "/readcount";
    }
}
