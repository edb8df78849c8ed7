/*
 * Carries the loadNewsList arguments into the asynchronous reply. On failure it rebuilds the
 * offline answer from ItemStore; on success it hands the raw body, Handler and requestCode to
 * JsonResponseParser.parseNewsListAndSave.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

/**
 * Callback for loadNewsList; contentId is the tid and nodeId the nid. Failure mirrors the offline
 * branch but uses 118 instead of 117, so the two cases stay distinguishable.
 */
class ContentListCallback extends AsyncHttpResponseHandler {

    private final int requestCode;
    private final Handler handler;
    private final int contentId;
    private final Context context;
    private final int nodeId;

    ContentListCallback(int requestCode, Handler handler, int contentId, Context context, int nodeId) {
        this.requestCode = requestCode;
        this.handler = handler;
        this.contentId = contentId;
        this.context = context;
        this.nodeId = nodeId;
    }


    @Override
    public void onFailure(Throwable d, String str) {

        super.onFailure(d, str);

        Logger.log("有网络，但是服务器连不上");
        // Request code 108 again gets no cached list, only a null object, matching the offline
        // branch of loadNewsList.
        if (requestCode == 108) {
            UiUtil.sendMessage(handler,
                    118, 0, 0, null);
        } else {

            // contentId and nodeId fill the tid and nid slots of the offline query, so the
            // fallback list is the same one offline mode would show.
            ArrayList<BookDetail> list = ItemStore
                    .queryByRange(contentId, context,
                            nodeId);
            UiUtil.sendMessage(handler,
                    118, 0, 0, list);
        }

    }

    @Override
    public void onSuccess(int code, String s) {
        super.onSuccess(code, s);


        Logger.log(s);
        // requestCode is forwarded to the parser, which also receives the Handler.
        JsonResponseParser.parseNewsListAndSave(context, s, handler, requestCode);
    }
}
