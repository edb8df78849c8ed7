/*
 * Runs the list request for the loader off the handler's thread, passing its three integers to
 * ApiRequests.loadNewsList with reply code 125, which DownloadHandler handles as a new page of
 * items.
 */
package cn.zalvevia.tupu.download;

class LoadListTask implements Runnable {

    final DownloadManager loader;
    private final int firstArg;
    private final int secondArg;
    private final int thirdArg;

    LoadListTask(DownloadManager loader, int firstArg, int secondArg, int thirdArg) {
        this.loader = loader;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public void run() {
        ApiRequests.loadNewsList(loader.context, loader.handler,
                125, firstArg, secondArg, thirdArg);
    }

}
