/*
 * Static entry points for the app's server calls, each taking the caller's Context and, in most
 * cases, an android.os.Handler. Most methods first ask NetworkUtil whether a network is available.
 * Offline they answer at once, either by sending a Handler message, by reading a local store
 * (ItemStore, RecordStore or CollectionStore), by showing a toast, or only by logging. Online they
 * build RequestParams and hand the URL and a callback object to the HttpClient singleton, and the
 * result is delivered through that callback. downloadStream alone waits for its work to end, and
 * it shares its result through the static stream field.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.util.ApiUrls;
import cn.zalvevia.tupu.util.HttpClient;
import cn.zalvevia.tupu.util.Logger;
import cn.zalvevia.tupu.util.NetworkUtil;

import com.loopj.android.http.RequestParams;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.entity.StringEntity;

public class ApiRequests {
    /**
     * Set by StreamOpenTask; downloadStream returns it once the task has ended.
     */
    static InputStream stream = null;

    /**
     * The server receives tid as cid, nid as nid and direction as ret, each turned into text.
     * Offline, request code 108 gets message 117 with a null object, and any other code gets 117
     * with the ItemStore rows for that tid and nid. ContentListCallback repeats the same split
     * under 118 when the server cannot be reached, so 117 means offline and 118 means unreachable.
     */
    public static void loadNewsList(Context context, Handler handler,
                                   int requestCode, int direction, int nid, int tid) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            if (requestCode == 108) {
                UiUtil.sendMessage(handler,
                        117, 0, 0, null);
            } else {
                // queryByRange takes tid first and nid last, with the context between them, which
                // is not the order of this method's own parameters.
                ArrayList<BookDetail> list = ItemStore.queryByRange(tid,
                        context, nid);
                UiUtil.sendMessage(handler,
                        117, 0, 0, list);
            }

        } else {
            RequestParams params = new RequestParams();
            params.put("cid", tid + "");
            params.put("nid", nid + "");
            params.put("ret", direction + "");
            HttpClient.getInstance().request(
                    ApiUrls.getNewsListUrl(),
                    params,
                    new ContentListCallback(requestCode, handler, tid, context,
                            nid));
        }
    }

    /**
     * The only parameter sent is time. Offline the Handler gets 103 with the net_no text;
     * CategoryCallback uses 101 for a server failure, so the receiver can tell the two cases apart
     * by code.
     */
    public static void loadCategories(Context context, Handler handler, String time) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0,
                    context.getString(R.string.net_no));
        } else {
            RequestParams params = new RequestParams();
            params.put("time", time);
            HttpClient.getInstance().request(
                    ApiUrls.getCategoryUrl(),
                    params,
                    new CategoryCallback(handler, context));
        }

    }

    /**
     * Because of the RecordStore check, a stored node is never fetched again while online: it is
     * read from the store and sent under the caller's requestCode, and only nodes without a record
     * go to the server with nid. Offline the store is read without the hasRecord check and sent
     * under 103 instead, so the object is whatever loadEntries yields, even for a node it does not
     * hold.
     */
    public static void loadNodeDetail(Context context, int requestCode,
                                      Handler handler, int nodeId) {

        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            Object obj = RecordStore.loadEntries(context, nodeId);
            UiUtil.sendMessage(handler,
                    103, 0, 0, obj);
        } else {

            if (RecordStore.hasRecord(context, nodeId)) {
                Object obj = RecordStore.loadEntries(context, nodeId);
                UiUtil.sendMessage(handler, requestCode, 0, 0, obj);
            } else {
                RequestParams params = new RequestParams();
                params.put("nid", nodeId + "");

                HttpClient.getInstance().request(
                        ApiUrls.getNewsUrl(),
                        params,
                        new NewsDetailCallback(context, nodeId, handler,
                                requestCode));

            }

        }

    }

    /**
     * Follows loadNodeDetail step for step, including the 103 offline code and the store-first
     * lookup; it differs only in handing the server reply to NewsDetailOnceCallback, so any
     * difference in outcome lies in that callback.
     */
    public static void loadNodeDetailCached(Context context, int requestCode,
                                       Handler handler, int nodeId) {

        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            Object obj = RecordStore.loadEntries(context, nodeId);
            UiUtil.sendMessage(handler,
                    103, 0, 0, obj);
        } else {

            if (RecordStore.hasRecord(context, nodeId)) {
                Object obj = RecordStore.loadEntries(context, nodeId);
                UiUtil.sendMessage(handler, requestCode, 0, 0, obj);
            } else {
                RequestParams params = new RequestParams();
                params.put("nid", nodeId + "");

                HttpClient.getInstance().request(
                        ApiUrls.getNewsUrl(),
                        params,
                        new NewsDetailOnceCallback(context, nodeId,
                                handler, requestCode));

            }

        }

    }

    /**
     * Offline it answers with 120 and the ItemStore rows that queryByType returns for tid, not
     * with the net_no text. time + "" turns a null time into the string null before it is sent,
     * and cid carries tid as text.
     */
    public static void loadHeadNews(Context context, Handler handler, int tid,
                                   String time) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            ArrayList<BookDetail> list = ItemStore.queryByType(tid, context);

            UiUtil.sendMessage(handler,
                    120, 0, 0, list);

        } else {

            RequestParams params = new RequestParams();

            params.put("time", time + "");
            params.put("cid", tid + "");
            HttpClient.getInstance().request(
                    ApiUrls.getHeadNewsListUrl(),
                    params,
                    new HeadNewsCallback(tid, context, handler));
        }
    }

    /**
     * 在后台线程打开Http流，等它打开后返回该流（打开失败时为null）
     *
     * @param context
     * @param url
     * @return
     */
    public static synchronized InputStream downloadStream(Context context, String url) {
        // Cleared before the thread starts, so an open that fails cannot hand back the stream from
        // an earlier call; the synchronized modifier keeps a second caller from clearing or
        // reading the field while this call waits.
        stream = null;
        Thread thread = new Thread(new StreamOpenTask(url, context));
        thread.start();
        try {
            // join blocks the calling thread until StreamOpenTask has finished, and the Java
            // memory model makes the task's write to stream visible once join returns; called from
            // the UI thread, the UI stays blocked for the whole open.
            thread.join();
        } catch (InterruptedException e) {
            // After an interruption the method stops waiting and returns whatever stream holds at
            // that moment, which can be null even if the task succeeds later.
            e.printStackTrace();
        }

        return stream;
    }

    /**
     * versionCode is sent as text. Offline sends 103 with the net_no text; UpdateCheckCallback is
     * built with the Handler and Context but no request code.
     */
    public static void checkVersion(Context context, Handler handler,
                                    int versionCode)

    {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0,
                    context.getString(R.string.net_no));
        } else {
            RequestParams params = new RequestParams();
            params.put("versionCode", versionCode + "");

            HttpClient.getInstance().request(
                    ApiUrls.getCheckUpdateUrl(),
                    params,
                    new UpdateCheckCallback(handler,
                            context));

        }
    }

    /**
     * 下载APK
     */
    public static void downloadApk(Context context, Handler handler,
                                   String downLink)

    {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0,
                    context.getString(R.string.net_no));
        } else {
            // The allowed-type array holds only the Android package archive MIME type and goes to
            // ApkDownloadHandler along with the Handler; downLink is requested as a complete URL
            // with null params.
            String[] allowedContentTypes = new String[]{"application/vnd.android.package-archive"};
            HttpClient.getInstance().request(
                    downLink,
                    null,
                    new ApkDownloadHandler(allowedContentTypes,
                            handler, context));

        }
    }


    public static void submitEntity(Context context, Handler handler, String url,
                                    StringEntity entity) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0,
                    context.getString(R.string.net_no));
        }
    }

    /**
     * Request code 137 selects the OAuth register URL; any other code selects the plain one.
     * RegisterCallback receives the same code.
     */
    public static void register(Context context, Handler handler,
                                     int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0,
                    context.getString(R.string.net_no));
        } else {
            String url;
            if (requestCode == 137) {
                url = ApiUrls.getOauthRegisterUrl();
            } else {
                url = ApiUrls.getRegisterUrl();
            }

            HttpClient.getInstance().request(url, params,
                    new RegisterCallback(handler, context, requestCode));
        }
    }


    /**
     * Mirrors register: request code 135 selects the OAuth login URL and any other code selects
     * the plain one, and LoginCallback receives the same code.
     */
    public static void login(Context context, Handler handler,
                                         int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0,
                    context.getString(R.string.net_no));
        } else {
            // Logs the plain login URL whichever of the two URLs is chosen below.
            Logger.log(ApiUrls.getLoginUrl());

            String url;
            if (requestCode == 135) {
                url = ApiUrls.getOauthLoginUrl();
            } else {
                url = ApiUrls.getLoginUrl();
            }

            HttpClient.getInstance().request(url, params,
                    new LoginCallback(handler, context, requestCode));
        }
    }

    /**
     * Unlike the other requests here, this one also passes the Context as the first argument to
     * HttpClient.request, along with the upload URL and the caller's params.
     */
    public static void uploadAvatar(Context context, Handler handler,
                                       int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0,
                    context.getString(R.string.net_no));
        } else {
            HttpClient.getInstance().request(context,
                    ApiUrls.getProfileImgUploadUrl(), params,
                    new AvatarUploadCallback(handler, context,
                            requestCode));

        }
    }

    /**
     * Offline sends 103 with the net_no text; online the caller's params go unchanged to the
     * nickname URL, and requestCode travels with NickNameCallback.
     */
    public static void updateNickName(Context context, Handler handler,
                                   int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0,
                    context.getString(R.string.net_no));
        } else {
            HttpClient.getInstance().request(ApiUrls.getUpdateNickNameUrl(),
                    params, new NickNameCallback(handler, context, requestCode));
        }
    }

    /**
     * Same shape as updateNickName, with the email URL and EmailCallback.
     */
    public static void modifyEmail(Context context, Handler handler,
                                     int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0,
                    context.getString(R.string.net_no));
        } else {
            HttpClient.getInstance().request(
                    ApiUrls.getModifyEmailUrl(), params,
                    new EmailCallback(handler, context,
                            requestCode));
        }
    }

    /**
     * No connectivity check and no Handler; the failure callback only logs. sendFeedback
     * posts to the same URL with SilentCallback.
     */
    public static void modifyGender(RequestParams params) {
        HttpClient.getInstance().request(
                ApiUrls.getModifyGenderUrl(),
                params, new ErrorOnlyCallback());
    }

    public static void sendFeedback(RequestParams params) {
        HttpClient.getInstance().request(
                ApiUrls.getModifyGenderUrl(),
                params, new SilentCallback());
    }


    /**
     * 加入收藏
     */
    public static void addFavorite(Context context, RequestParams params) {
        // No connectivity check: the request is issued even offline, and FavoriteCallback reports
        // the outcome by toast, since no Handler is passed in.
        HttpClient.getInstance().request(
                ApiUrls.getAddCollectAlbumsUrl(),
                params, new FavoriteCallback(context));
    }

    /**
     * Offline sends 146 with everything in CollectionStore. FallbackListCallback sends 145 with the
     * same list on server failure, so 146 means offline and 145 means unreachable.
     */
    public static void loadCollectedNews(Context context, Handler handler,
                                int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            ArrayList<BookDetail> list = CollectionStore.loadAll(context);
            UiUtil.sendMessage(handler,
                    146, 0, 0, list);
        } else {
            // Online the params pass through unchanged, and FallbackListCallback carries
            // requestCode for the success path.
            HttpClient.getInstance().request(
                    ApiUrls.getCollectNewsUrl(), params,
                    new FallbackListCallback(context, handler, requestCode));

        }
    }

    /**
     * Offline sends 146 with the net_no string, while loadCollectedNews sends 146 with a list, so
     * a Handler serving both can receive either type under that code. SearchCallback sends 145
     * with the same string when the server cannot be reached.
     */
    public static void search(Context context, Handler handler,
                                   int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    146, 0, 0,
                    context.getString(R.string.net_no));
        } else {
            HttpClient.getInstance().request(
                    ApiUrls.getSearchUrl(), params,
                    new SearchCallback(handler, context, requestCode));

        }
    }


    /**
     * pid is the picture id. Offline feedback is a toast because there is no
     * Handler. voteCai follows the same pattern.
     */
    public static void voteDing(Context context, String pid) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.showToast(context, context.getString(R.string.net_no));

        } else {

            // pid is the only parameter, and DingVoteCallback is built from the Context alone.
            HttpClient.getInstance().request(ApiUrls.getDingUrl(), new RequestParams("pid", pid),
                    new DingVoteCallback(context));
        }
    }

    /**
     * Same as voteDing, with the cai URL and CaiVoteCallback.
     */
    public static void voteCai(Context context, String pid) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.showToast(context, context.getString(R.string.net_no));

        } else {

            HttpClient.getInstance().request(ApiUrls.getCaiUrl(), new RequestParams("pid", pid),
                    new CaiVoteCallback(context));
        }
    }

    /**
     * Offline sends 103 with a null object rather than the net_no text; submitComment and
     * loadCredit do the same, so their receivers must accept a null payload under 103.
     */
    public static void loadComments(Context context, Handler handler,
                                    int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0, null);

        } else {
            HttpClient.getInstance().request(ApiUrls.getCommentListUrl(),
                    params, new CommentListCallback(handler, context, requestCode));
        }
    }

    public static void submitComment(Context context, Handler handler,
                                  int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0, null);

        } else {
            HttpClient.getInstance().request(ApiUrls.getCommentUrl(), params,
                    new CommentSubmitCallback(handler, context, requestCode));
        }
    }

    /**
     * handler and requestCode are unused, and offline it only logs, so a null Handler is accepted;
     * DingVoteCallback passes one.
     */
    public static void addCredit(Context context, Handler handler,
                                int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");

        } else {
            // LoggingCallback is built with no arguments, so neither the Handler nor requestCode
            // reaches the reply.
            HttpClient.getInstance().request(ApiUrls.getAddCreditUrl(), params,
                    new LoggingCallback());

        }
    }

    public static void loadCredit(Context context, Handler handler,
                                   int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0, null);

        } else {
            // requestCode travels with CreditLoadCallback; the offline branch above sends 103 with
            // null instead.
            HttpClient.getInstance().request(ApiUrls.getCreditUrl(), params,
                    new CreditLoadCallback(handler, context, requestCode));

        }
    }


    /**
     * Offline sends 103 with the net_no text; online the params go to the change-password URL, and
     * requestCode travels with PasswordChangeCallback.
     */
    public static void changePassword(Context context, Handler handler,
                                         int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0,
                    context.getString(R.string.net_no));
        } else {
            HttpClient.getInstance().request(
                    ApiUrls.getChangePasswordUrl(),
                    params, new PasswordChangeCallback(handler, context, requestCode));
        }
    }


    /**
     * Same shape as changePassword, with the forget-password URL and ForgetPasswordCallback.
     */
    public static void forgetPassword(Context context, Handler handler,
                                           int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");
            UiUtil.sendMessage(handler,
                    103, 0, 0,
                    context.getString(R.string.net_no));
        } else {
            HttpClient.getInstance().request(
                    ApiUrls.getForgetPasswordUrl(),
                    params, new ForgetPasswordCallback(handler, context, requestCode));
        }
    }

    /**
     * Offline it only logs, with no message or toast, and online LoggingStringCallback is given
     * neither the Handler nor requestCode.
     */
    public static void addReadCount(Context context, Handler handler,
                                            int requestCode, RequestParams params) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.log("没有网络");

        } else {

            HttpClient.getInstance().request(ApiUrls.getAlbumReadCountUrl(),
                    params, new LoggingStringCallback());
        }
    }

}
