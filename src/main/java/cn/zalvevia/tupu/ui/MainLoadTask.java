package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;

/**
 * Fetches one page for a category and sort order. Results are delivered to uiHandler, not
 * returned.
 */
class MainLoadTask implements Runnable {
    final MainActivity mainActivity;
    private final int pageNo;
    private final int pageSize;
    private final int categoryId;
    private final int sortType;

    MainLoadTask( MainActivity activity,
            int pageNo, int pageSize, int categoryId, int sortType) {

        this.mainActivity = activity;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.categoryId = categoryId;
        this.sortType = sortType;

    }

    @Override
    public void run() {
        ApiRequests.loadNewsList(mainActivity.context, mainActivity.uiHandler
                , pageNo, pageSize, categoryId, sortType);
    }
}
