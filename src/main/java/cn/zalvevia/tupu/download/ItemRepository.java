/*
 * Static helpers over two databases: category records in CategoryDb, and the mapping from user
 * type to category ids in UserTypeDao. Each call gets the database singleton for the given Context
 * and passes on one operation, keeping no state of its own. getItemsByUserType joins the two by
 * reading the ids mapped to a type and then loading the matching category records.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;

import cn.zalvevia.tupu.database.CategoryDb;
import cn.zalvevia.tupu.database.UserTypeDao;
import cn.zalvevia.tupu.model.CategoryItem;

import java.util.ArrayList;

public class ItemRepository {
	public static ArrayList<CategoryItem> getItemsByUserType(Context context,
			int userType) {
		ArrayList<Integer> categoryIds = getCategoryIds(context, userType); // 该用户类型的分类
		CategoryDb db = CategoryDb.getInstance(context);
		return db.queryByIds(categoryIds);
	}

	public static ArrayList<CategoryItem> getItemsByIds(Context context,
			ArrayList<Integer> ids) {
		CategoryDb db = CategoryDb.getInstance(context);
		return db.queryByIds(ids);
	}

	public static ArrayList<CategoryItem> getAllItems(Context context) {
		CategoryDb db = CategoryDb.getInstance(context);
		return db.queryAll();
	}

	public static void saveItems(ArrayList<CategoryItem> items, Context context) {
		CategoryDb db = CategoryDb.getInstance(context);
		db.insertAll(items);
	}

	public static void saveItem(CategoryItem item, Context context) {
		CategoryDb db = CategoryDb.getInstance(context);
		db.insert(item);
	}

	/**
	 * clearItems empties every category record, while the two methods below change only the type
	 * mapping: clearTypeCategories removes all of it, and removeTypeCategories removes only the
	 * rows of one type.
	 */
	public static void clearItems(Context context) {
		CategoryDb db = CategoryDb.getInstance(context);
		db.deleteAll();
	}

	public static void clearTypeCategories(Context context) {
		UserTypeDao dao = UserTypeDao.getInstance(context);
		dao.clearAll();
	}

	public static void removeTypeCategories(Context context, int type) {
		UserTypeDao dao = UserTypeDao.getInstance(context);
		dao.deleteByType(type);
	}

	public static void saveTypeCategory(Context context, String categoryId,
			int type) {
		UserTypeDao dao = UserTypeDao.getInstance(context);
		dao.insert(categoryId, type);
	}

	public static ArrayList<Integer> getCategoryIds(Context context, int type) {
		return UserTypeDao.getInstance(context)
				.queryCidsByType(type);
	}
}
