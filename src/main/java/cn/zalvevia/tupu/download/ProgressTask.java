/*
 * Runs ApiRequests.loadNodeDetail with the stored int and reply code 127, whose reply
 * DownloadHandler treats as an item's image list.
 */
package cn.zalvevia.tupu.download;

class ProgressTask implements Runnable {

    final DownloadManager loader;
    private final int progress;

    ProgressTask(DownloadManager loader, int progress) {
        this.loader = loader;
        this.progress = progress;
    }

    @Override
    public void run() {
        ApiRequests.loadNodeDetail(loader.context, 127,
                loader.handler, progress);
    }

}
