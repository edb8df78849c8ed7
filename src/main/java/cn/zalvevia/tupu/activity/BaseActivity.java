/*
 * Base activity that stores itself in the public context field when created, and can zero each
 * category's stored head-picture time so those pictures are fetched again.
 */
package cn.zalvevia.tupu.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.zalvevia.tupu.download.ItemRepository;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.util.PrefsUtil;

public class BaseActivity extends Activity {
	public Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		super.onCreate(savedInstanceState);
	}

	/** 清除各分类头图的更新时间(head_pic_time<cid>)，下次进入时重新获取头图 */
	public void resetHeadPicTimes(Context context) {
		for (CategoryItem item : ItemRepository.getAllItems(context)) {
			// Keys are "head_pic_time" plus the category id, e.g. head_pic_time3.
			PrefsUtil.getInstance(context).putString("head_pic_time" + item.getId(), "0");
		}
	}
}
