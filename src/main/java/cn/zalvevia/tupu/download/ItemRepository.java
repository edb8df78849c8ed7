package cn.zalvevia.tupu.download;

import android.content.Context;

import cn.zalvevia.tupu.database.CategoryDb;
import cn.zalvevia.tupu.database.UserTypeDao;
import cn.zalvevia.tupu.model.CategoryItem;

import java.util.ArrayList;

public class ItemRepository {
	public static ArrayList<CategoryItem> getItemsByCategory(Context context,
			int categoryId) {
		ArrayList<Integer> downloadIds = getDownloadIds(context, categoryId); // 获取下载目录
		CategoryDb db = CategoryDb.getInstance(context);
		ArrayList<CategoryItem> items = db.queryByIds(downloadIds);
		return items;
	}

	public static ArrayList<CategoryItem> getItemsByIds(Context context,
			ArrayList<Integer> ids) {
		CategoryDb db = CategoryDb.getInstance(context);
		ArrayList<CategoryItem> items = db.queryByIds(ids);
		return items;
	}

	public static ArrayList<CategoryItem> getAllItems(Context context) {
		CategoryDb db = CategoryDb.getInstance(context);
		ArrayList<CategoryItem> items = db.queryAll();
		return items;
	}

	public static void saveItems(ArrayList<CategoryItem> items, Context context) {
		CategoryDb db = CategoryDb.getInstance(context);
		db.insertAll(items);
	}

	public static void saveItem(CategoryItem item, Context context) {
		CategoryDb db = CategoryDb.getInstance(context);
		db.insert(item);
	}

	public static void clearItems(Context context) {
		CategoryDb db = CategoryDb.getInstance(context);
		db.deleteAll();
	}

	public static void clearDownloads(Context context) {
		UserTypeDao download = UserTypeDao.getInstance(context);
		download.clearAll();
	}

	public static void removeDownload(Context context, int categoryId) {
		UserTypeDao download = UserTypeDao.getInstance(context);
		download.deleteByType(categoryId);
	}

	public static void saveDownload(Context context, String categoryId,
			int type) {
		UserTypeDao download = UserTypeDao.getInstance(context);
		download.insert(categoryId, type);
	}

	public static ArrayList<Integer> getDownloadIds(Context context, int type) {
		ArrayList<Integer> downloadIds = UserTypeDao.getInstance(context)
				.queryCidsByType(type);
		return downloadIds;
	}
}
