/*
 * Coordinates an offline download run for the whole process. It picks the categories to fetch from
 * preferences, then starts list loading, per-category work and image fetches as background tasks
 * that report back through a DownloadHandler bound to this instance. List and category tasks each
 * get a new thread, while image downloads share a two-thread pool, so at most two images download
 * at once. Callers get the single instance through getInstance, start a run with startDownload and
 * end it with stopDownload.
 */
package cn.zalvevia.tupu.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.util.DiskCache;
import cn.zalvevia.tupu.util.Logger;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressLint("HandlerLeak")
public class DownloadManager {
	/**
	 * Static, so every caller sees the same value; startDownload sets it and stopDownload clears
	 * it.
	 */
	public static boolean downloading = false;
	int currentIndex = 0;
	BookDetail currentItem = new BookDetail();
	ExecutorService executor;
	int completedCount = 0;
	int stopFlag = 0;
	ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
	ArrayList<BookDetail> pendingItems = new ArrayList<BookDetail>();
	ArrayList<ReadSettings> failedItems = new ArrayList<ReadSettings>();
	ArrayList<String> urls = new ArrayList<String>();
	DiskCache fileStorage;
	Context context;
	int totalCount = 0;
	int threadLimit = 1;
	int activeThreads = 1;
	public static String progressText = "0%";
	DownloadListener listener;
	Handler handler = new DownloadHandler(this);
	int retryCount=0;

	private static DownloadManager instance;

	private DownloadManager(Context context) {
		this.context = context;
		fileStorage = new DiskCache(context);
		executor = Executors.newFixedThreadPool(2);

		// The preference holds comma-separated category ids, so "3,7" gives ids [3, 7], and a
		// non-numeric entry makes Integer.valueOf throw NumberFormatException out of the
		// constructor. When the preference is empty, the categories come from the user type stored
		// under user_type, or 4 when that is unset.
		String lixianStr = PrefsUtil.getInstance(context).getString(
				"lixian_category", new String[] { "" });
		if (!"".equals(lixianStr)) {
			String[] lixianStrArray = lixianStr.split(",");
			ArrayList<Integer> ids = new ArrayList<Integer>();
			for (int i = 0; i < lixianStrArray.length; i++) {
				ids.add(Integer.valueOf(lixianStrArray[i]));
			}
			categories = ItemRepository.getItemsByIds(context, ids);
		} else {
			categories = ItemRepository.getItemsByUserType(context,
					PrefsUtil.getInstance(context).getInt("user_type",
							4));
		}
		threadLimit = PrefsUtil.getInstance(context).getInt(
				"lixian_count", 1);

	}

	/**
	 * The Context given on the first call is kept for the life of the instance; later calls return
	 * the same object and ignore their argument.
	 */
	public static DownloadManager getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadManager(context);
		}
		return instance;
	}

	public interface DownloadListener {
		public void onStart();
		public void onProgress(String progressText);
		public void onFinish();
	}

	public void setListener(DownloadListener listener) {
		this.listener = listener;
	}

	public void startDownload() {
		// No category to download: the run ends at once, as a stop does.
		if (categories.isEmpty()) {
			stopDownload();
			UiUtil.sendMessage(handler, 126, 0, 0, 0);
			return;
		}
		// Only the first category is started here, with start and total both 0, and downloading is
		// set after that thread has been started.
		downloadRange(0, 0, categories.get(0).getId());
		downloading = true;
	}

	public void stopDownload() {
		stopFlag = 1;
		downloading = false;
	}

	/**
	 * 获取分类列表
	 * 
	 * @param categoryId
	 *            分类ID
	 */
	public void downloadRange(int start, int total, int categoryId) {
		new Thread(new LoadListTask(this, start, total, categoryId)).start();
	}

	/**
	 * 下载分类内容
	 * 
	 * @param categoryId
	 */
	public void downloadCategory(int categoryId) {
		new Thread(new ProgressTask(this, categoryId)).start();
	}

	/**
	 * 下载图片
	 * 
	 * @param imgUrl
	 *            图片地址
	 */
	public void downloadImage(String imgUrl) {
		// A blank URL and an image already in the disk cache both send code 129 at once instead of
		// submitting a task.
		if (CommonUtils.isBlank(imgUrl)) {
			Logger.log("lixiandownimages 连接为空");
			UiUtil.sendMessage(handler, 129, 0, 0, 0);
		} else {
			File cacheFile = fileStorage.getCacheFile(imgUrl);
			if (!cacheFile.exists()) {
				Logger.log("lixiandownimages 图片不存在" + imgUrl);
				executor.submit(new ImageDownloadTask(this, imgUrl));
				
			} else {
				Logger.log("lixiandownimages 图片已经存在");
				UiUtil.sendMessage(handler, 129, 0, 0, 0);
			}
		}
	}

 

}
