/*
 * Handles a ding vote reply without any Handler. Failure only shows a toast. Success, when
 * preferences mark an OAuth login, awards 5 credit twice: once on the server through addCredit,
 * and once in the locally cached oauth_jifen count.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.Logger;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * Callback for voteDing. Failure shows a toast only. After a reply, only an OAuth-logged-in
 * user triggers the credit request; otherwise nothing happens.
 */
class DingVoteCallback extends AsyncHttpResponseHandler {

    /**
     * Only a Context is kept, so results reach the user through a toast or through preferences
     * rather than through messages.
     */
    private final Context context;

    DingVoteCallback(Context context) {
        this.context = context;
    }


    @Override
    public void onFailure(Throwable d, String str) {
        super.onFailure(d, str);
        Logger.log("有网络，但是服务器连不上");
        UiUtil.showToast(context,
                context.getString(R.string.net_timeout));
    }

    @Override
    public void onSuccess(int code, String s) {
        super.onSuccess(code, s);

        Logger.log(s);


        // The vote reply itself is never parsed. The credit award depends only on the login flag,
        // not on the body or the status code.
        if (PrefsUtil.getInstance(context).getBoolean(
                "oauth_isLogin", false)) {
            // Posts credit "5" for the stored oauth_uid, which defaults to 0 when absent. addCredit
            // gets a null Handler because it never uses it.
            RequestParams params = new RequestParams();
            params.put("credit", "5");
            params.put(
                    "uid",
                    PrefsUtil.getInstance(context).getInt(
                            "oauth_uid", 0)
                            + "");

            ApiRequests.addCredit(context, null, 0, params);



            // The local tally is raised as soon as the request is queued, not when the server
            // confirms it. For example, a stored 20 becomes 25 even if addCredit later fails.
            int jifen = PrefsUtil
                    .getInstance(context).getInt(
                            "oauth_jifen", 0);
            PrefsUtil.getInstance(context).putInt(
                    "oauth_jifen",
                    jifen + 5);

        }


    }
}
