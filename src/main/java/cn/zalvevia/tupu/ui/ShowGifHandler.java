/*
 * Loads a picture list posted to ShowGif. What 101, 103 and 109 each replace activity.items with
 * msg.obj, and they differ only in the toast shown when the list is empty. An empty list closes
 * the screen; otherwise the pictures are bound and the adapter is refreshed. Other what values are
 * ignored.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.model.ReadSettings;

import java.util.ArrayList;

class ShowGifHandler extends Handler {
    final ShowGif activity;

    ShowGifHandler(ShowGif activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 101:
                activity.items = (ArrayList<ReadSettings>) msg.obj;
                // An empty list shows a network-error toast and finishes ShowGif, so bindData
                // never runs on zero items.
                if (activity.items.size() == 0) {
                    UiUtil.showToast(activity.context, "网络错误，没有图片");
                    activity.finish();
                    return;
                }
                // bindData runs first, then notifyDataSetChanged(), both on the newly assigned items.
                activity.bindData();
                activity.adapter.notifyDataSetChanged();
                return;
            case 103:
                activity.items = (ArrayList<ReadSettings>) msg.obj;
                // Same flow as 101, but the empty-list toast says the network is off.
                if (activity.items.size() == 0) {
                    UiUtil.showToast(activity.context, "网络没有开启，没有图片");
                    activity.finish();
                    return;
                }
                activity.bindData();
                activity.adapter.notifyDataSetChanged();
                return;
            case 109:
                activity.items = (ArrayList<ReadSettings>) msg.obj;
                // Same flow as 101, but the empty-list toast reports a system error.
                if (activity.items.size() == 0) {
                    UiUtil.showToast(activity.context, "系统错误，没有图片");
                    activity.finish();
                    return;
                }
                activity.bindData();
                activity.adapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
