/*
 * Applies list results posted to Collection's handler. What 145 and 146 end a refresh with a
 * timeout or no-network toast, and 147 appends a loaded page. Each case writes or reads
 * collection.items and pushes that list to the adapter. Any other what value is ignored.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.download.UiUtil;

import java.util.ArrayList;

class CollectionHandler extends Handler {
    final Collection collection;

    CollectionHandler(Collection collection) {
        this.collection = collection;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Replaces the whole list with msg.obj. The adapter is refreshed only when the new list
            // is non-empty; the refresh ends either way.
            case 145:
                collection.items = (ArrayList) msg.obj;
                if (collection.items.size() > 0) {
                    collection.adapter.setItems(collection.items);
                    collection.adapter.notifyDataSetChanged();
                }
                collection.listView.p();
                UiUtil.showToast(collection.context, collection.context.getString(R.string.net_timeout));
                return;
            case 146:
                // Keeps the current items, re-pushes them only if there are any, and then ends the
                // refresh.
                if (collection.items.size() > 0) {
                    collection.adapter.setItems(collection.items);
                    collection.adapter.notifyDataSetChanged();
                }
                collection.listView.p();
                UiUtil.showToast(collection.context, collection.context.getString(R.string.net_no));
                return;
            case 147:
                ArrayList arrayList = (ArrayList) msg.obj;
                // A non-empty page is appended to the existing items rather than replacing them;
                // for example, 10 shown plus 5 received gives 15.
                if (arrayList.size() > 0) {
                    collection.items.addAll(arrayList);
                    collection.adapter.setItems(collection.items);
                    collection.adapter.notifyDataSetChanged();
                    collection.listView.p();
                    return;
                }
                // An empty page shows the no-records toast and skips listView.p(), unlike the
                // other two cases.
                UiUtil.showToast(collection.context, "没有收藏记录");
                return;
            default:
                return;
        }
    }
}
