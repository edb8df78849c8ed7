/*
 * Static helpers that hand BookDetail records to the NewsListDao singleton, one DAO call per
 * method, with no state kept here. The batch methods loop over the list and call the single-item
 * method in order, so a list of n items costs n separate DAO calls.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;

import cn.zalvevia.tupu.database.NewsListDao;
import cn.zalvevia.tupu.model.BookDetail;

import java.util.ArrayList;

public class ItemStore {
	public static void saveAll(ArrayList<BookDetail> items, Context context) {
		int size = items.size();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				BookDetail item = items.get(i);
				save(item, context);
			}
		}
	}

	public static void save(BookDetail item, Context context) {
		NewsListDao store = NewsListDao.getInstance(context);
		store.saveNormal(item);
	}

	/**
	 * Each item is passed to delete, which hands it to NewsListDao.savePinned.
	 */
	public static void deleteAll(ArrayList<BookDetail> items, Context context) {
		int size = items.size();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				BookDetail item = items.get(i);
				delete(item, context);
			}
		}
	}

	public static void delete(BookDetail item, Context context) {
		NewsListDao store = NewsListDao.getInstance(context);
		store.savePinned(item);
	}

	public static void setFlag(int flag, int id, Context context) {
		NewsListDao store = NewsListDao.getInstance(context);
		store.trimNormal(flag, id);
	}

	public static void clearFlag(int flag, int id, Context context) {
		NewsListDao store = NewsListDao.getInstance(context);
		store.trimPinned(flag, id);
	}

	/**
	 * Context sits between the two ints in this signature, but start and total reach queryNormal
	 * in that order.
	 */
	public static ArrayList<BookDetail> queryByRange(int start, Context context,
			int total) {
		NewsListDao store = NewsListDao.getInstance(context);
		return store.queryNormal(start, total);
	}

	public static ArrayList<BookDetail> queryByType(int articleType,
			Context context) {
		NewsListDao store = NewsListDao.getInstance(context);
		return store.queryPinned(articleType);
	}

}
