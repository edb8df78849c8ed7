/*
 * Carries the avatar-upload reply to the caller's Handler. Failure posts a timeout message, and a
 * reply body is handed to the shared JSON parser, which decides what the screen receives.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Callback for uploadAvatar. Failure sends 101 with net_timeout. The body and request code go
 * to parseAvatarUpdate.
 */
class AvatarUploadCallback extends AsyncHttpResponseHandler {

    /**
     * All three are set once at construction; the request code is passed to the parser unchanged.
     */
    private final Handler handler;
    private final Context context;
    private final int requestCode;

    AvatarUploadCallback(Handler handler, Context context, int requestCode) {
        this.handler = handler;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public void onFailure(Throwable d, String str) {
        super.onFailure(d, str);
        Logger.log("网络错误");
        UiUtil.sendMessage(handler, 101,
                0, 0, context.getString(R.string.net_timeout));

    }

    @Override
    public void onSuccess(String s) {
        super.onSuccess(s);


        // Unlike most sibling callbacks, the body is not logged before parsing.
        JsonResponseParser.parseAvatarUpdate(context, handler, requestCode, s);
    }
}
