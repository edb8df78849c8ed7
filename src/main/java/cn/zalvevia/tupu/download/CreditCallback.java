package cn.zalvevia.tupu.download;

import android.content.Context;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.Logger;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.a.a.a.e;
import com.a.a.a.j;

/**
 * Callback for fetchProfile. Failure shows a toast only. After a reply, only an OAuth-logged-in
 * user triggers the credit request; otherwise nothing happens.
 */
class CreditCallback extends e {

    private final Context context;

    CreditCallback(Context context) {
        this.context = context;
    }


    @Override
    public void a(Throwable d, String str) {
        super.a(d, str);
        Logger.log("有网络，但是服务器连不上");
        UiUtil.showToast(context,
                context.getString(R.string.net_timeout));
    }

    @Override
    public void a(int code, String s) {
        super.a(code, s);

        Logger.log(s);


        if (PrefsUtil.getInstance(context).getBoolean(
                "oauth_isLogin", false)) {
            // Posts credit "5" for the stored oauth_uid, which defaults to 0 when absent. loadTags
            // gets a null Handler because it never uses it.
            j params = new j();
            params.a("credit", "5");
            params.a(
                    "uid",
                    PrefsUtil.getInstance(context).getInt(
                            "oauth_uid", 0)
                            + "");

            ApiRequests.loadTags(context, null, 0, params);



            int jifen = PrefsUtil
                    .getInstance(context).getInt(
                            "oauth_jifen", 0);
            PrefsUtil.getInstance(context).putInt(
                    "oauth_jifen",
                    jifen);

        }


    }
}
