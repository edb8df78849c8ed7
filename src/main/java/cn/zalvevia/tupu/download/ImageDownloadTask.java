/*
 * Downloads one image URL on a worker thread and saves its body to the cache file that fileStorage
 * gives for that URL, following redirects, with 3-second connect and read timeouts. Whether the
 * image is saved, the reply is not 200 or the attempt fails, the task posts 129 to the loader's
 * handler, which counts finished downloads.
 */
package cn.zalvevia.tupu.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.zalvevia.tupu.util.Logger;

class ImageDownloadTask implements Runnable {

    final DownloadManager loader;
    private final String url;

    ImageDownloadTask(DownloadManager imageLoader, String url) {
        this.loader = imageLoader;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            URL mUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) mUrl
                    .openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setInstanceFollowRedirects(true);
            // getResponseCode sends the request. Any code other than 200 writes no file but still
            // reports 129.
            int result = connection.getResponseCode();
            if (result == 200) {
                InputStream mInputStream = connection.getInputStream();
                int len = connection.getContentLength();
                Logger.log("lixiandownimages 下载图片数据" + len);
                File file = loader.fileStorage.getCacheFile(url);
                FileOutputStream fos = new FileOutputStream(file);
                // The finally block closes the file, the stream and the connection even when the
                // copy fails, before the catch deletes the file.
                try {
                    byte[] buf = new byte[1024];
                    int temp = 0;
                    while ((temp = mInputStream.read(buf)) != -1) {
                        fos.write(buf, 0, temp);
                    }
                } finally {
                    fos.close();
                    mInputStream.close();
                    connection.disconnect();
                }
            }
            UiUtil.sendMessage(loader.handler, 129, 0, 0, 0);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.log("lixiandownimages 异常");
            // A transfer that broke off leaves no part file, so a later run downloads it again.
            loader.fileStorage.getCacheFile(url).delete();
            UiUtil.sendMessage(loader.handler, 129, 0, 0, 0);
        }
    }
}
