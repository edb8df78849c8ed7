package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;

/**
 * Fetches one page of a category, before or after a node. Results are delivered to uiHandler, not
 * returned.
 */
class MainLoadTask implements Runnable {
    final MainActivity mainActivity;
    private final int requestCode;
    private final int direction;
    private final int nodeId;
    private final int categoryId;

    MainLoadTask( MainActivity activity,
            int requestCode, int direction, int nodeId, int categoryId) {

        this.mainActivity = activity;
        this.requestCode = requestCode;
        this.direction = direction;
        this.nodeId = nodeId;
        this.categoryId = categoryId;

    }

    @Override
    public void run() {
        ApiRequests.loadNewsList(mainActivity.context, mainActivity.uiHandler
                , requestCode, direction, nodeId, categoryId);
    }
}
