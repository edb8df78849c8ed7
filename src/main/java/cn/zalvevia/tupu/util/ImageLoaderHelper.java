/*
 * Every call of displayImage must come from the main thread, since a memory hit is set on the view
 * at once. Otherwise one of three pool threads finds or downloads the file, and uiHandler brings
 * decoding, caching and setting back to the main thread. Both maps, the pool and the handler are
 * static and shared by every caller.
 */
package cn.zalvevia.tupu.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：在后台线程取图（内存缓存、离线文件、本地缓存、网络），在UI线程设置到ImageView
 */
public class ImageLoaderHelper {
	/**
	 * Entries stay until clearCache; nothing else removes them.
	 */
	private static final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/** 每个ImageView最后请求的地址，列表行复用时旧的结果不再设置 */
	private static final Map<ImageView, String> requests = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private static final ExecutorService pool = Executors.newFixedThreadPool(3);
	private static final Handler uiHandler = new Handler(Looper.getMainLooper());

	public static void displayImage(final ImageView imageView, final String url) {
		if (url == null || url.length() == 0) {
			return;
		}
		// Recorded before the cache check, so even a hit replaces the view's wanted URL, and a
		// slower earlier download is then skipped.
		requests.put(imageView, url);
		Bitmap cached = memoryCache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		pool.execute(new Runnable() {
			public void run() {
				final File file = fetchFile(imageView.getContext(), url);
				if (file == null) {
					return;
				}
				// 解码与设置都在UI线程
				uiHandler.post(new Runnable() {
					public void run() {
						Bitmap bitmap = null;
						try {
							FileInputStream in = new FileInputStream(file);
							bitmap = BitmapFactory.decodeStream(in);
							in.close();
						} catch (IOException e) {
							Logger.log("图片加载失败 " + url + " " + e);
						}
						if (bitmap == null) {
							return;
						}
						memoryCache.put(url, bitmap);
						// E.g. a reused row asks for A, then B: if A's file arrives last, it is
						// cached but not shown, because the view now maps to B.
						if (url.equals(requests.get(imageView))) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	/** 先找离线下载的文件，再找本地缓存，都没有时下载到本地缓存 */
	private static File fetchFile(Context context, String url) {
		try {
			File file = new DiskCache(context).getCacheFile(url);
			if (!file.exists()) {
				file = new File(FileUtils.getAppDirectory() + "/images", CommonUtils.md5(url));
			}
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(10000);
				conn.setReadTimeout(10000);
				InputStream in = conn.getInputStream();
				// The download goes to a ".tmp" file that is renamed afterwards, so an interrupted
				// download never sits under the name that later exists() checks test.
				File temp = new File(file.getPath() + ".tmp");
				FileOutputStream out = new FileOutputStream(temp);
				byte[] buffer = new byte[4096];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
				out.close();
				in.close();
				temp.renameTo(file);
			}
			return file;
		} catch (Exception e) {
			Logger.log("图片加载失败 " + url + " " + e);
			return null;
		}
	}

	/** 清除内存缓存与应用目录下的文件，在后台线程调用 */
	public static void clearCache() {
		memoryCache.clear();
		deleteFiles(new File(FileUtils.getAppDirectory()));
	}

	/**
	 * Contents go before their folder because File.delete fails on a non-empty folder; DiskCache's
	 * folder lies under the cache dir, outside this sweep.
	 */
	private static void deleteFiles(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					deleteFiles(file);
				}
				file.delete();
			}
		}
	}
}
