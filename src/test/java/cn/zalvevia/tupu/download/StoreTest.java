/*
 * Saves items into the local stores and reads them back: categories and their reader-type mapping,
 * news rows with paging, favourites, a detail record with its pictures, and marks on picture URLs.
 * All stores share one singleton SQLite database, so every test first empties the listed tables.
 * category() and news() derive field values from the id: "icon" plus cid, readCount nid×10, a URL
 * ending in the nid. This lets a read-back row be matched to the row it came from. ids() and
 * names() reduce results to a list, so that order is checked, or to a set, where only membership
 * matters.
 */
package cn.zalvevia.tupu.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.zalvevia.tupu.database.CategoryDb;
import cn.zalvevia.tupu.database.CollectionDb;
import cn.zalvevia.tupu.database.DatabaseManager;
import cn.zalvevia.tupu.database.DingCaiDb;
import cn.zalvevia.tupu.database.NewsDetailDb;
import cn.zalvevia.tupu.database.NewsImageDb;
import cn.zalvevia.tupu.database.NewsListDao;
import cn.zalvevia.tupu.database.UserTypeDao;

import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.model.DisplayConfig;
import cn.zalvevia.tupu.model.ReadSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local stores: items saved and read back as the code maps them. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** The stores' database outlives a test (a singleton): start every test with empty tables. */
	public static void clearDatabase(Context context) {
		SQLiteDatabase db = DatabaseManager.getInstance(context).getDatabase();
		// A delete with a null where clause removes every row; a table missing from this list
		// keeps its rows from one test into the next.
		for (String table : new String[] { CategoryDb.categoryTable, UserTypeDao.TABLE_NAME, NewsListDao.TABLE_NAME,
				CollectionDb.collectionTable, NewsDetailDb.newsDetailTable, NewsImageDb.newsImageTable, DingCaiDb.tableName })
			db.delete(table, null, null);
	}

	@Before
	public void emptyStores() {
		clearDatabase(context);
	}

	static CategoryItem category(int cid, String name) {
		CategoryItem item = new CategoryItem();
		item.setId(cid);
		item.setName(name);
		item.setIcon("icon" + cid);
		return item;
	}

	/**
	 * cid goes into setId, the category the row belongs to; for nid 125 the read count is 1250,
	 * and contentLayout 2 and commentCount 7 are the same for every row.
	 */
	static BookDetail news(int nid, int cid, int listLayout) {
		BookDetail item = new BookDetail();
		item.setNewsId(nid);
		item.setId(cid);
		item.setTitle("t" + nid);
		item.setListLayout(listLayout);
		item.setContentLayout(2);
		item.setCommentCount(7);
		item.setReadCount(nid * 10);
		item.setPublishTime("1400000000");
		item.setPic1("http://p/" + nid + ".png");
		return item;
	}

	static ArrayList<Integer> ids(ArrayList<BookDetail> items) {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (BookDetail item : items)
			ids.add(item.getNewsId());
		return ids;
	}

	static HashSet<String> names(ArrayList<CategoryItem> items) {
		HashSet<String> names = new HashSet<String>();
		for (CategoryItem item : items)
			names.add(item.getName());
		return names;
	}

	@Test
	public void categoriesAndUserTypes() {
		// Category id 3 appears twice: only three rows are kept, and the one read back is "搞笑",
		// the first of the pair, not "重复". It also comes first in the list though it was saved
		// second.
		ItemRepository.saveItems(new ArrayList<CategoryItem>(Arrays.asList(category(9, "旅行"),
				category(3, "搞笑"), category(7, "美食"), category(3, "重复"))), context);
		ArrayList<CategoryItem> all = ItemRepository.getAllItems(context);
		assertEquals(3, all.size());
		assertEquals(3, (int) all.get(0).getId());
		assertEquals("搞笑", all.get(0).getName());
		assertEquals("icon3", all.get(0).getIcon());

		// The category id is passed as a String and the type as an int; the results below are
		// compared as sets, so their order is not checked.
		ItemRepository.saveTypeCategory(context, "3", 2);
		ItemRepository.saveTypeCategory(context, "9", 2);
		ItemRepository.saveTypeCategory(context, "7", 4);
		assertEquals(new HashSet<String>(Arrays.asList("搞笑", "旅行")), names(ItemRepository.getItemsByUserType(context, 2)));
		assertEquals(new HashSet<String>(Arrays.asList("美食")), names(ItemRepository.getItemsByUserType(context, 4)));
	}

	@Test
	public void newsRowsPagedAndHeadNewsApart() {
		ArrayList<BookDetail> rows = new ArrayList<BookDetail>();
		// Rows nid 101 to 125 in category 5, with listLayout cycling through nid % 4 (0 to 3),
		// plus nid 300 alone in category 6.
		for (int nid = 101; nid <= 125; nid++)
			rows.add(news(nid, 5, nid % 4));
		rows.add(news(300, 6, 1));
		ItemStore.saveAll(rows, context);
		// The two pages below hold 20 + 5 = 25 rows, so the second save added nothing.
		ItemStore.saveAll(rows, context); // the same nids again: kept once
		// Nid 90 was never saved, and 125 stays in the paged list below; both come back from
		// queryByType with listLayout 4.
		ItemStore.deleteAll(new ArrayList<BookDetail>(Arrays.asList(news(125, 5, 4), news(90, 5, 4))), context);

		// The third argument is a row offset: offset 0 gives the first 20 rows, newest nid first
		// (125 down to 106), and offset 20 gives the remaining 101 to 105.
		ArrayList<BookDetail> page1 = ItemStore.queryByRange(5, context, 0);
		assertEquals(20, page1.size());
		assertEquals(125, page1.get(0).getNewsId());
		assertEquals(106, page1.get(19).getNewsId());
		BookDetail first = page1.get(0);
		assertEquals(1250, first.getReadCount()); // readCount column
		assertEquals(7, first.getCommentCount()); // cCount column
		assertEquals(2, (int) first.getContentLayout());
		assertEquals("http://p/125.png", first.getPic1());
		assertEquals("1400000000", first.getPublishTime());
		assertEquals(Arrays.asList(105, 104, 103, 102, 101), ids(ItemStore.queryByRange(5, context, 20)));

		assertEquals(Arrays.asList(125, 90), ids(ItemStore.queryByType(5, context)));
		assertEquals(4, ItemStore.queryByType(5, context).get(0).getListLayout());
		assertEquals(Arrays.asList(300), ids(ItemStore.queryByRange(6, context, 0)));
	}

	@Test
	public void favouritesDetailAndCachedUrl() {
		// Nid 11 is saved twice but read back once, with 15 ahead of it.
		CollectionStore.saveAll(new ArrayList<BookDetail>(Arrays.asList(news(11, 1, 1), news(15, 2, 3),
				news(11, 1, 1))), context);
		ArrayList<BookDetail> favourites = CollectionStore.loadAll(context);
		assertEquals(Arrays.asList(15, 11), ids(favourites));
		// getId gives the category, 2, from news(15, 2, 3).
		assertEquals(2, favourites.get(0).getId());
		assertEquals(3, favourites.get(0).getListLayout());

		DisplayConfig record = new DisplayConfig();
		record.setNewsId(42);
		record.setType(2);
		record.setDingCount(5);
		record.setCaiCount(1);
		record.setCommentCount(3);
		record.setCollectCount(4);
		ArrayList<ReadSettings> pictures = new ArrayList<ReadSettings>();
		for (int pid = 1; pid <= 3; pid++) {
			ReadSettings picture = new ReadSettings();
			picture.setNewsId(42);
			picture.setPicId(pid);
			picture.setImageUrl("http://img/" + pid + ".gif");
			picture.setText("caption" + pid);
			picture.setGif(pid == 2);
			picture.setDingCount(pid + 10);
			picture.setCaiCount(pid + 20);
			pictures.add(picture);
		}
		assertFalse(RecordStore.hasRecord(context, 42));
		RecordStore.saveRecord(context, record);
		RecordStore.saveEntries(context, pictures);
		assertTrue(RecordStore.hasRecord(context, 42));
		// loadRecord is called on an instance, unlike the other RecordStore calls.
		DisplayConfig stored = new RecordStore().loadRecord(context, 42);
		assertEquals(2, stored.getType());
		assertEquals(5, stored.getDingCount());
		assertEquals(3, stored.getCommentCount());
		assertEquals(4, stored.getCollectCount());
		// Pictures come back in picId order, so index 1 is pid 2: ding 2+10 = 12, cai 2+20 = 22,
		// and it is the only gif.
		ArrayList<ReadSettings> read = RecordStore.loadEntries(context, 42);
		assertEquals(3, read.size());
		assertEquals("http://img/2.gif", read.get(1).getImageUrl());
		assertEquals("caption2", read.get(1).getText());
		assertTrue(read.get(1).isGif());
		assertFalse(read.get(0).isGif());
		assertEquals(12, read.get(1).getDingCount());
		assertEquals(22, read.get(1).getCaiCount());
		assertEquals(2, read.get(1).getPicId());
		// An id with no pictures gives an empty list, not null.
		assertEquals(0, RecordStore.loadEntries(context, 43).size());

		String url = "http://localhost/img/1.png";
		assertFalse(VoteStore.isVoted(context, url));
		VoteStore.markVoted(context, url);
		assertTrue(VoteStore.isVoted(context, url));
		// Marks match the whole URL string, so adding "?x" gives a different, unmarked key.
		assertFalse(VoteStore.isVoted(context, url + "?x"));
	}
}
