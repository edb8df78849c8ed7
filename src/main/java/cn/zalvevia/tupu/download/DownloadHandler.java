/*
 * Drives an offline download run on the handler's thread as a chain of messages, keeping its state
 * in the DownloadManager fields. Code 125 brings a page of items for the current category. Code
 * 126 picks the next item or, at the end of a page, moves to the next page, the next category or
 * the end of the run. Code 127 brings an item's image list and starts its image downloads, and 129
 * counts each finished download, sending 126 once all of them are in. A stop request is acted on
 * only when 126 is handled.
 */
package cn.zalvevia.tupu.download;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.util.Logger;

class DownloadHandler extends Handler {

    final DownloadManager loader;

    DownloadHandler(DownloadManager loader) {
        this.loader = loader;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 125: {
                // Message 125 must carry an ArrayList in obj, or this cast throws.
                loader.pendingItems = (ArrayList<BookDetail>) msg.obj;
                // Reset so the following 126 starts with the first item of the new page.
                loader.currentIndex = 0;
                // A stop asked for meanwhile is also handled by 126.
                if (loader.pendingItems.size() != 0 || loader.stopFlag == 1) {
                    UiUtil.sendMessage(loader.handler, 126, 0, 0, 0);
                } else {
                    // An empty list has nothing more for the current category: it counts as done,
                    // then the run either ends, when every category is done, or asks for the next
                    // category's first page.
                    loader.completedCount++;
                    // Set back to 1 so the next category starts its first-page/second-page
                    // alternation afresh.
                    loader.activeThreads = 1;
                    if (loader.completedCount == loader.categories.size()) {
                        Logger.log("lixiandownimages 本次下载完成" + loader.completedCount
                                + loader.categories.size());
                        loader.completedCount = 0;
                        DownloadManager.downloading = false;
                        loader.listener.onFinish();
                        return;
                    }
                    // completedCount, just raised, indexes the next category. With three
                    // categories, finishing category 0 gives 1, so category 1's id is requested.
                    // Reaching 3 ends the run above.
                    Integer counts = loader.categories.get(loader.completedCount)
                            .getId();
                    loader.downloadRange(0, 0, counts);
                }
                break;
            }
            case 126: {
                if (loader.stopFlag == 1) {
                    Logger.log("lixiandownimages 停止下载");
                    DownloadManager.downloading = false;
                    loader.listener.onStart();
                    // Cleared so the next run is not stopped by an old request, and starts counting
                    // at the first category.
                    loader.stopFlag = 0;
                    loader.completedCount = 0;
                    loader.activeThreads = 1;
                    return;
                }
                // All items of the current page are handled: move on to the next page or category
                if (loader.currentIndex >= loader.pendingItems.size()) {
                    // With threadLimit 1 a category has a single page, so reaching its end
                    // completes it.
                    if (loader.threadLimit == 1) {
                        loader.completedCount++;
                    }
                    // Otherwise activeThreads alternates between 1 and 2. Reaching the end at 2
                    // completes the category.
                    if (loader.activeThreads == 2) {
                        loader.completedCount++;
                    }
                    if (loader.completedCount == loader.categories
                            .size()) {
                        Logger.log("lixiandownimages 本次下载完成"
                                + loader.completedCount
                                + loader.categories.size());
                        // Reset so the next run starts at category 0 with a first page.
                        loader.completedCount = 0;
                        loader.activeThreads = 1;
                        DownloadManager.downloading = false;
                        loader.listener.onFinish();
                        return;
                    }
                    if (loader.threadLimit == 1) {
                        Integer counts = loader.categories.get(loader.completedCount)
                                .getId();
                        loader.downloadRange(0, 0, counts);
                        return;
                    }
                    // After the first page the category's second page: ret 2 below the last
                    // item's nid.
                    if (loader.activeThreads == 1) {
                        Integer counts = loader.categories.get(loader.completedCount)
                                .getId();
                        loader.downloadRange(2, loader.pendingItems.get(
                                        loader.pendingItems.size() - 1)
                                        .getNewsId(),
                                counts);
                        // Now 2, so reaching the end of the second page completes the category
                        // above.
                        loader.activeThreads++;
                        return;
                    }
                    Integer counts = loader.categories.get(loader.completedCount)
                            .getId();
                    // After the second page the next category starts from its first page.
                    loader.downloadRange(0, 0, counts);
                    loader.activeThreads = 1;
                    return;
                }
                // Kept because 127 reads this item's three picture URLs.
                loader.currentItem = loader.pendingItems.get(loader.currentIndex);
                Logger.log("lixiandownimages 下载一条记录");
                loader.downloadCategory(loader.currentItem.getNewsId());
                break;
            }
            case 127: {
                // The index advances only here, once the item's image list has arrived, so the
                // next 126 picks the following item.
                loader.currentIndex++;
                // Example: after the 3rd of 8 items, 3 / 8 * 100 = 37.5, shown as 37 because the
                // int cast truncates.
                float percent = ((float) loader.currentIndex / (float) loader.pendingItems
                        .size()) * 100;
                int progress = (int) percent;
                DownloadManager.progressText = loader.categories
                        .get(loader.completedCount).getName()
                        + "已下载    " + progress + "%";
                loader.listener.onProgress(DownloadManager.progressText);
                // Message 127 must carry an ArrayList of ReadSettings in obj.
                ArrayList<ReadSettings> failed = (ArrayList<ReadSettings>) msg.obj;
                loader.failedItems = failed;
                if (failed.size() > 0) {
                    // urls and totalCount are reset so 129 counts only this item's downloads.
                    loader.urls.clear();
                    loader.totalCount = 0;
                    loader.urls.add(loader.currentItem.getPic1());
                    loader.urls.add(loader.currentItem.getPic2());
                    loader.urls.add(loader.currentItem.getPic3());
                    // Example: two entries give 3 + 2 = 5 URLs, and 126 is sent after the fifth
                    // 129.
                    for (int i = 0; i < failed.size(); i++) {
                        loader.urls.add(failed.get(i)
                                .getImageUrl());
                    }
                    Logger.log("lixiandownimages 保存" + loader.urls.size());
                    for (int i = 0; i < loader.urls.size(); i++) {
                        loader.downloadImage(loader.urls.get(i));
                    }
                    // No 126 here; the last 129 for this item sends it. An empty list skips the
                    // pictures and goes straight on.
                    return;
                }
                UiUtil.sendMessage(loader.handler, 126, 0, 0, 0);
                break;
            }
            case 129: {
                loader.totalCount++;
                // retryCount grows across items and is only logged; it is not reset here.
                loader.retryCount++;
                Logger.log(loader.retryCount + "张图片");
                // An equality test sends 126 once per item, when the last download reports.
                if (loader.totalCount == loader.urls.size()) {
                    UiUtil.sendMessage(loader.handler, 126, 0, 0, 0);
                }
                break;
            }
            default:
                break;
        }

    }

}
