/*
 * Turns server JSON responses into model objects and reports each result to the caller's Handler
 * through UiUtil.sendMessage, where the message code is usually the caller's flag on success and a
 * fixed code on failure. The news-list, article-detail and head-news parsers also cache results in
 * ItemStore, CollectionStore or RecordStore, or in PrefsUtil preferences. The account-related
 * parsers write login fields to PrefsUtil or just relay an isok outcome. The three news-list entry
 * points share parseNewsItems and differ only in what they persist afterwards. No state is kept in
 * the class itself, so the methods can be called in any order.
 */
package cn.zalvevia.tupu.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.model.BookSummary;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.model.DisplayConfig;
import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.model.UserProfile;
import cn.zalvevia.tupu.util.AccountUtils;
import cn.zalvevia.tupu.util.JsonFields;
import cn.zalvevia.tupu.util.PrefsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class JsonResponseParser {

	/**
	 * Parses the list and always records the refresh date and time. If parsing throws, itemList
	 * stays null, so the handler gets the 106 error message followed by the flag message carrying
	 * null, and nothing is cached.
	 */
	public static void parseNewsListAndSave(Context context, String jsonString, Handler handler, int flag) {

		ArrayList<BookDetail> itemList = null;
		// Catches Exception rather than JSONException because parseNewsItems declares the broader
		// type.
		try {
			itemList = parseNewsItems(jsonString);
		} catch (Exception e) {
			e.printStackTrace();
			UiUtil.sendMessage(handler, 106, 0, 0, context.getResources()
					.getString(R.string.json_error));
		}

		// 保存刷新时间
		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
		// Both formatters use the same Date instance, so the stored day and time describe one
		// moment, for example "2015-03-01" and "08:30:05" in the device's default time zone.
		SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
		Date date = new Date();
		// These preference writes happen whether or not parsing succeeded.
		PrefsUtil.getInstance(context).putString("refresh_date", sdfDate.format(date).toString());
		PrefsUtil.getInstance(context).putString("refresh_time", sdfTime.format(date).toString());

		// 发送消息后需要将更新的数据缓存到本地文件
		UiUtil.sendMessage(handler, flag, 0, 0, itemList);

		// Caching only non-empty lists keeps an empty or failed response from reaching
		// ItemStore.saveAll.
		if (itemList != null && itemList.size() > 0) {
			ItemStore.saveAll(itemList, context);
		}
	}

	/**
	 * Same flow as parseNewsListAndSave, except the items go to CollectionStore and no refresh time is
	 * recorded.
	 */
	public static void parseNewsListCached(Context context, String jsonString, Handler handler, int flag) {

		ArrayList<BookDetail> itemList = null;
		try {
			itemList = parseNewsItems(jsonString);
		} catch (Exception e) {
			e.printStackTrace();
			UiUtil.sendMessage(handler, 106, 0, 0, context.getResources()
					.getString(R.string.json_error));
		}

		// 发送消息后需要将更新的数据缓存到本地文件
		UiUtil.sendMessage(handler, flag, 0, 0, itemList);

		if (itemList != null && itemList.size() > 0) {
			// Unlike parseNewsListAndSave, the items go to CollectionStore, and the refresh time
			// is left untouched.
			CollectionStore.saveAll(itemList, context);
		}
	}

	/**
	 * Same parse and messages as the other list parsers, with no caching or preference writes at
	 * all.
	 */
	public static void parseNewsListOnly(Context context, String jsonString, Handler handler, int flag) {

		ArrayList<BookDetail> itemList = null;
		try {
			itemList = parseNewsItems(jsonString);
		} catch (Exception e) {
			e.printStackTrace();
			UiUtil.sendMessage(handler, 106, 0, 0, context.getResources()
					.getString(R.string.json_error));
		}

		UiUtil.sendMessage(handler, flag, 0, 0, itemList);
	}

	/**
	 * A listcount of zero or less returns an empty list without reading "data". A positive
	 * listcount only gates the read: the loop runs over the actual array length, so listcount 5
	 * with a three-element array yields three items.
	 */
	private static ArrayList<BookDetail> parseNewsItems(String jsonString) throws Exception {
		ArrayList<BookDetail> itemList = new ArrayList<BookDetail>();
		JSONObject jsonObject = new JSONObject(jsonString);
		int size = JsonFields.getInt(jsonObject, "listcount");
		if (size > 0) {
			JSONArray jsonArray = jsonObject.getJSONArray("data");
			int length = jsonArray.length();
			for (int i = 0; i < length; i++) {
				JSONObject node = jsonArray.getJSONObject(i);
				BookDetail item = new BookDetail();
				// The item's news id comes from "Newsid", while setId below takes "cid", so the
				// two ids come from different fields.
				item.setNewsId(JsonFields.getInt(node, "Newsid"));
				item.setTitle(JsonFields.getString(node, "title"));
				item.setPic1(JsonFields.getString(node, "pic1"));
				item.setPic2(JsonFields.getString(node, "pic2"));
				item.setPic3(JsonFields.getString(node, "pic3"));
				item.setSource(JsonFields.getString(node, "source"));
				item.setPublishTime(JsonFields.getString(node, "pTime"));

				item.setContentLayout(JsonFields.getInt(node, "contentLayout"));
				item.setListLayout(JsonFields.getInt(node, "listLayout"));
				item.setCommentCount(JsonFields.getInt(node, "cCount"));
				// Every parsed item starts with favorite set to false.
				item.setFavorite(false);
				item.setId(JsonFields.getInt(node, "cid"));
				// 阅读数
				item.setReadCount(JsonFields.getInt(node, "readCount"));
				itemList.add(item);
			}
		}
		return itemList;
	}

	/**
	 * 解析图集阅读信息和内容信息形成并将本地阅读信息存储
	 * 
	 * @param context
	 *            上下文
	 * @param flag
	 *            标志
	 * @param jsonString
	 *            JSON数据
	 * @param handler
	 *            消息更新
	 * @param cid
	 *            cid标识
	 */
	public static void parseArticleDetailAndSave(Context context, int flag, String jsonString, Handler handler, int cid) {
		ArrayList<ReadSettings> contentList = new ArrayList<ReadSettings>();
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int size = JsonFields.getInt(jsonObject, "count");
			// A count of zero still builds the record and sends the (possibly empty) list. Only a
			// negative count skips everything, including the handler message.
			if (size >= 0) {
				DisplayConfig record = new DisplayConfig();
				record.setNewsId(cid);
				// The record's totals come from top-level fields. Its comment count is read from
				// "ccount", whereas each entry reads "cCount".
				record.setType(JsonFields.getInt(jsonObject, "type"));
				record.setDingCount(JsonFields.getInt(jsonObject, "ding"));
				record.setCaiCount(JsonFields.getInt(jsonObject, "cai"));
				record.setCommentCount(JsonFields.getInt(jsonObject, "ccount"));

				// A missing "body" array throws JSONException and ends in the 106 error message.
				JSONArray jsonArray = jsonObject.getJSONArray("body");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject node = jsonArray.getJSONObject(i);
					ReadSettings entry = new ReadSettings();
					// Each entry takes the record's news id, which is the cid argument, so stored
					// entries can be matched to their record.
					entry.setNewsId(record.getNewsId());
					entry.setPicId(JsonFields.getInt(node, "pid"));
					entry.setImageUrl(JsonFields.getString(node, "src"));
					entry.setText(JsonFields.getString(node, "text"));

					entry.setImgHeight(JsonFields.getInt(node, "imgheight"));
					entry.setImgWidth(JsonFields.getInt(node, "imgwidth"));
					entry.setGif(JsonFields.getBoolean(node, "gif"));

					entry.setCaiCount(JsonFields.getInt(node, "cai"));
					entry.setDingCount(JsonFields.getInt(node, "ding"));
					entry.setCommentCount(JsonFields.getInt(node, "cCount"));
					entry.setCollectCount(JsonFields.getInt(node, "collect"));

					contentList.add(entry);
				}
				// The list is sent before caching, and it is sent even when it is empty.
				UiUtil.sendMessage(handler, flag, 0, 0, contentList);

				// 缓存阅读信息和图集内容
				if (contentList.size() > 0) {
					// The record is saved only when at least one entry exists, and it is saved
					// before its entries.
					RecordStore.saveRecord(context, record);
					RecordStore.saveEntries(context, contentList);
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
			UiUtil.sendMessage(handler, 106, 0, 0, context.getResources()
					.getString(R.string.json_error));
		}
	}

	/**
	 * Differs from parseArticleDetailAndSave in three ways: it needs a strictly positive count, it
	 * sets no comment count on the record, and it writes nothing if RecordStore already holds a
	 * record for cid. An existing cache is therefore never overwritten.
	 */
	public static void parseArticleDetailCached(Context context, int flag, String jsonString, Handler handler, int cid) {
		ArrayList<ReadSettings> contentList = new ArrayList<ReadSettings>();
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int size = JsonFields.getInt(jsonObject, "count");
			if (size > 0) {
				DisplayConfig record = new DisplayConfig();
				record.setNewsId(cid);
				record.setType(JsonFields.getInt(jsonObject, "type"));
				record.setDingCount(JsonFields.getInt(jsonObject, "ding"));
				record.setCaiCount(JsonFields.getInt(jsonObject, "cai"));

				JSONArray jsonArray = jsonObject.getJSONArray("body");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject node = jsonArray.getJSONObject(i);
					ReadSettings entry = new ReadSettings();
					entry.setNewsId(record.getNewsId());
					entry.setImageUrl(JsonFields.getString(node, "src"));
					entry.setPicId(JsonFields.getInt(node, "pid"));
					entry.setText(JsonFields.getString(node, "text"));

					entry.setImgHeight(JsonFields.getInt(node, "imgheight"));
					entry.setImgWidth(JsonFields.getInt(node, "imgwidth"));
					entry.setGif(JsonFields.getBoolean(node, "gif"));

					entry.setCaiCount(JsonFields.getInt(node, "cai"));
					entry.setDingCount(JsonFields.getInt(node, "ding"));
					entry.setCommentCount(JsonFields.getInt(node, "cCount"));
					entry.setCollectCount(JsonFields.getInt(node, "collect"));

					contentList.add(entry);
				}
				UiUtil.sendMessage(handler, flag, 0, 0, contentList);

				if (!RecordStore.hasRecord(context, cid)) {
					// Here the record is saved even when the body is empty; only the entries
					// depend on a non-empty list.
					RecordStore.saveRecord(context, record);
					if (contentList.size() > 0) {
						RecordStore.saveEntries(context, contentList);
					}
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
			UiUtil.sendMessage(handler, 106, 0, 0, context.getResources()
					.getString(R.string.json_error));
		}
	}

	/**
	 * 解析头条推荐的草图信息
	 */
	public static void parseHeadNews(Context context, String jsonString, Handler handler, int flag) {
		// Whichever way it succeeds, the handler receives message code 111; flag is used only as
		// the type passed to ItemStore.queryByType.
		ArrayList<BookDetail> newsList = new ArrayList<BookDetail>();
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int count = JsonFields.getInt(jsonObject, "listcount");
			// The time is read before the count check, so it is available to the branch below.
			Long time = JsonFields.getLong(jsonObject, "time");
			if (count > 0) {
				JSONArray jsonArray = jsonObject.getJSONArray("headnews");
				int length = jsonArray.length();
				for (int i = 0; i < length; i++) {
					JSONObject node = jsonArray.getJSONObject(i);
					BookDetail item = new BookDetail();
					item.setNewsId(JsonFields.getInt(node, "Newsid"));
					item.setTitle(JsonFields.getString(node, "title"));
					// Head-news nodes carry a single "pic", which goes into pic1; pic2 and pic3
					// stay unset.
					item.setPic1(JsonFields.getString(node, "pic"));
					item.setSource(JsonFields.getString(node, "source"));
					item.setPublishTime(JsonFields.getString(node, "pTime"));
					item.setCommentCount(JsonFields.getInt(node, "cCount"));
					item.setContentLayout(JsonFields.getInt(node, "contentLayout"));
					item.setId(JsonFields.getInt(node, "cid"));
					// Head-news items always get list layout 4, whatever the server sends.
					item.setListLayout(4);
					newsList.add(item);
				}
				// 记录更新时间
				if (newsList.size() > 0) {
					// ItemStore.deleteAll runs only when items were parsed. The time is then
					// stored under a key built from the first item's id: for example, id 12 and
					// time 1400 store "1400" under "head_pic_time12". A time of 0 stores nothing.
					ItemStore.deleteAll(newsList, context);
					if (time != 0)
						PrefsUtil.getInstance(context).putString("head_pic_time" + newsList.get(0).getId(),
								"" + time);
				} else {
					// A positive count with an empty array falls back to the cached items of type
					// flag, the same as the else branch below.
					newsList = ItemStore.queryByType(flag, context);
				}
				UiUtil.sendMessage(handler, 111, 0, 0, newsList);
			} else {
				// 否则直接调用缓存
				UiUtil.sendMessage(handler, 111, 0, 0, ItemStore.queryByType(flag, context));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			UiUtil.sendMessage(handler, 106, 0, 0, context.getResources()
					.getString(R.string.json_error));
		}
	}

	/**
	 * On success, posts code 115 with the filled UserProfile. A JSONException is only printed, so
	 * the handler receives no message in that case.
	 */
	public static void parseUpdateInfo(Context context, String jsonStr, Handler handler) {
		UserProfile info = new UserProfile();
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			info.setUpdate(JsonFields.getInt(jsonObject, "isupdate"));
			info.setVersionCode(JsonFields.getInt(jsonObject, "versionCode"));
			info.setVersionName(JsonFields.getString(jsonObject, "versionName"));
			info.setDescription(JsonFields.getString(jsonObject, "description"));
			info.setApkUrl(JsonFields.getString(jsonObject, "apkurl"));
			UiUtil.sendMessage(handler, 115, 0, 0, info);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 解析分类及用户类型数据
	 */
	public static void parseCategories(Context context, Handler handler, String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int count = JsonFields.getInt(jsonObject, "count");
			if (count > 0) {
				// Stored categories are cleared only when the response carries at least one. A
				// count of zero leaves the old ones in place and does not update
				// category_update_time.
				ItemRepository.clearItems(context);
				// 记录分类更新时间
				PrefsUtil.getInstance(context).putString("category_update_time",
						JsonFields.getString(jsonObject, "time"));
				// 添加新的数据
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				int size = jsonArray.length();
				for (int i = 0; i < size; i++) {
					JSONObject node = jsonArray.getJSONObject(i);
					CategoryItem item = new CategoryItem();
					item.setId(JsonFields.getInt(node, "cid"));
					item.setIcon(JsonFields.getString(node, "icon"));
					item.setName(JsonFields.getString(node, "cname"));
					ItemRepository.saveItem(item, context);
				}
			}

			// 处理用户类型数据
			int userCount = JsonFields.getInt(jsonObject, "usertypedatacount");
			if (userCount > 0) {
				// 添加新的数据
				JSONArray jsonArray = jsonObject.getJSONArray("usertypedata");
				int size = jsonArray.length();
				for (int i = 0; i < size; i++) {
					JSONObject node = jsonArray.getJSONObject(i);
					// cid is a comma-separated list. For example, "3,7,9" with id 2 gives three
					// saveTypeCategory calls: (3,2), (7,2) and (9,2). An empty cid still splits into
					// one empty string and makes one call.
					String[] cidList = JsonFields.getString(node, "cid").split(",");
					int type = JsonFields.getInt(node, "id");
					// 添加数据
					for (int j = 0; j < cidList.length; j++)
						ItemRepository.saveTypeCategory(context, cidList[j], type);
				}
			}

			// The 140 message is sent only after both sections finish. A JSONException partway
			// through keeps the saves already made and sends nothing.
			UiUtil.sendMessage(handler, 140, 0, 0, null);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 解析登陆
	 */
	public static void parseLoginResult(Context context, Handler handler, int flag, String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int isloginok = JsonFields.getInt(jsonObject, "isloginok");
			// Only the value 1 counts as logged in; every other value takes the failure branch and
			// sets oauth_isLogin to false.
			if (isloginok == 1) {
				PrefsUtil.getInstance(context).putBoolean("oauth_isLogin", true);
				PrefsUtil.getInstance(context).putInt("oauth_uid", JsonFields.getInt(jsonObject, "uid"));
				PrefsUtil.getInstance(context).putString("oauth_nicK_name",
						JsonFields.getString(jsonObject, "nickname"));
				PrefsUtil.getInstance(context).putString("oauth_profile_img",
						JsonFields.getString(jsonObject, "profile_img"));
				// The server's "credit" field is stored under the oauth_jifen key.
				PrefsUtil.getInstance(context).putInt("oauth_jifen", JsonFields.getInt(jsonObject, "credit"));
				PrefsUtil.getInstance(context).putString("oauth_mail", JsonFields.getString(jsonObject, "mail"));
				String gender = JsonFields.getString(jsonObject, "gender");
				// A gender of exactly "男" is stored as "1"; any other value, including an empty
				// string, is stored as "0".
				if (gender.equals("男"))
					PrefsUtil.getInstance(context).putString("oauth_gender", "1");
				else
					PrefsUtil.getInstance(context).putString("oauth_gender", "0");
				UiUtil.sendMessage(handler, flag, 0, 0, null);
			} else {
				PrefsUtil.getInstance(context).putBoolean("oauth_isLogin", false);
				// Flag 130 turns a failure into message 133 carrying the server's "causeby" text.
				// Any other flag turns it into 136 with no payload.
				if (flag == 130)
					UiUtil.sendMessage(handler, 133, 0, 0,
							JsonFields.getString(jsonObject, "causeby"));
				else
					UiUtil.sendMessage(handler, 136, 0, 0, null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * On success, relays flag. On failure, flag 131 yields 132 with "causeby", and any other flag
	 * yields 134 with a fixed failure text. A JSONException sends nothing.
	 */
	public static void parseRegisterResult(Context context, Handler handler, int flag, String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int isok = JsonFields.getInt(jsonObject, "isok");
			if (isok == 1) {
				UiUtil.sendMessage(handler, flag, 0, 0, null);
			} else {
				if (flag == 131)
					UiUtil.sendMessage(handler, 132, 0, 0,
							JsonFields.getString(jsonObject, "causeby"));
				else
					UiUtil.sendMessage(handler, 134, 0, 0, "登录失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * On success, the flag message carries the new image URL from "imgurl". On failure, the
	 * message is 139 with a fixed failure text.
	 */
	public static void parseAvatarUpdate(Context context, Handler handler, int flag, String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int isok = JsonFields.getInt(jsonObject, "isok");
			if (isok == 1) {
				UiUtil.sendMessage(handler, flag, 0, 0, JsonFields.getString(jsonObject, "imgurl"));
			} else {
				UiUtil.sendMessage(handler, 139, 0, 0, "修改失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * On success, sends flag with no payload; otherwise sends 142 with a fixed failure text. A
	 * JSONException sends nothing.
	 */
	public static void parseNickNameResult(Context context, Handler handler, int flag, String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int isok = JsonFields.getInt(jsonObject, "isok");
			if (isok == 1) {
				UiUtil.sendMessage(handler, flag, 0, 0, null);
			} else {
				UiUtil.sendMessage(handler, 142, 0, 0, "修改失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A count of exactly 0 sends 151, and any other count, even a negative one, reads "comments".
	 * Because a JSONException also sends 151, the handler gets either 150 with the list or 151,
	 * never silence.
	 */
	public static void parseCommentList(Context context, Handler handler, int flag, String jsonString) {
		try {
			ArrayList<BookSummary> itemList = new ArrayList<BookSummary>();
			JSONObject jsonObject = new JSONObject(jsonString);
			int count = JsonFields.getInt(jsonObject, "count");
			if (count == 0)
				UiUtil.sendMessage(handler, 151, 0, 0, null);
			else {
				JSONArray jsonArray = jsonObject.getJSONArray("comments");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject node = jsonArray.getJSONObject(i);
					BookSummary item = new BookSummary();
					item.uid = JsonFields.getInt(node, "uid");
					item.nickname = JsonFields.getString(node, "nickname");
					item.content = JsonFields.getString(node, "content");
					// The raw "ptime" string is passed through AccountUtils.formatTime before
					// storing, so item.time holds its result rather than the server text.
					item.time = AccountUtils.formatTime(JsonFields.getString(node, "ptime"));
					item.commentId = JsonFields.getInt(node, "commentId");
					itemList.add(item);
				}
				UiUtil.sendMessage(handler, 150, 0, 0, itemList);
			}
		} catch (JSONException e) {
			UiUtil.sendMessage(handler, 151, 0, 0, null);
			e.printStackTrace();
		}
	}

	/**
	 * Sends flag on isok 1, otherwise 153 with a fixed failure text; a JSONException sends
	 * nothing.
	 */
	public static void parseCommentResult(Context context, Handler handler, int flag, String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int isok = JsonFields.getInt(jsonObject, "isok");
			if (isok == 1) {
				UiUtil.sendMessage(handler, flag, 0, 0, null);
			} else {
				UiUtil.sendMessage(handler, 153, 0, 0, "评论失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The "jinfen" value is sent as the message object. The local oauth_jifen is then reset to 0;
	 * if parsing throws, neither step happens.
	 */
	public static void parseScoreResult(Context context, Handler handler, int flag, String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			UiUtil.sendMessage(handler, flag, 0, 0, JsonFields.getInt(jsonObject, "jinfen"));
			// 更新积分后将本地积分设置为0
			PrefsUtil.getInstance(context).putInt("oauth_jifen", 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Follows the isok pattern: success sends flag, and failure sends 155 with the server's
	 * "causeby" text.
	 */
	public static void parsePasswordChangeResult(Context context, Handler handler, int flag, String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int isok = JsonFields.getInt(jsonObject, "isok");
			if (isok == 1) {
				UiUtil.sendMessage(handler, flag, 0, 0, null);
			} else {
				UiUtil.sendMessage(handler, 155, 0, 0, JsonFields.getString(jsonObject,
						"causeby"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same isok pattern, with failure code 144 carrying "causeby".
	 */
	public static void parseEmailResult(Context context, Handler handler, int flag, String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int isok = JsonFields.getInt(jsonObject, "isok");
			if (isok == 1) {
				UiUtil.sendMessage(handler, flag, 0, 0, null);
			} else {
				UiUtil.sendMessage(handler, 144, 0, 0, JsonFields.getString(jsonObject, "causeby"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same isok pattern, with failure code 157 carrying "causeby"; a JSONException is only
	 * printed.
	 */
	public static void parseForgetPasswordResult(Context context, Handler handler, int flag, String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int isok = JsonFields.getInt(jsonObject, "isok");
			if (isok == 1) {
				UiUtil.sendMessage(handler, flag, 0, 0, null);
			} else {
				UiUtil.sendMessage(handler, 157, 0, 0,
						JsonFields.getString(jsonObject, "causeby"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
