/*
 * Shows a grid of every stored category under a title taken from the stored user type. The save
 * view's clicks go to a separate listener that is given this activity. restartApp relaunches the
 * app from its own launch intent.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.adapter.CategoryGridAdapter;
import cn.zalvevia.tupu.download.ItemRepository;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.util.UserTypeNames;
import cn.zalvevia.tupu.util.PrefsUtil;

import java.util.ArrayList;

/**
 * 分类选择
 * 
 *
 */
public class CategorySelect extends BaseActivity {
	
	GridView gridView;
	ArrayList<CategoryItem> categories; 
	CategoryGridAdapter adapter;
	Context context;
	int userType;
	TextView saveButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category_select);
		// When no user type has been saved, 4 is used, and that value also picks the title text.
		userType = PrefsUtil.getInstance(this)
				.getInt("user_type", 4);
		TextView top_name = (TextView) findViewById(R.id.category_select_top_name);
		top_name.setText(UserTypeNames.getTypeName(userType));
		gridView = (GridView) findViewById(R.id.category_select_gridview);
		saveButton = (TextView) findViewById(R.id.category_select_top_save);
		context = this;
		// The grid gets all items, not only those of the current user type as the offline-download
		// screen does.
		categories = ItemRepository
				.getAllItems(this);
		adapter = new CategoryGridAdapter(this,categories);
		gridView.setAdapter(adapter);		
		saveButton.setOnClickListener(new CategoryConfirmListener(this));
	}
	/**
	 * 重新开启app
	 */
	final void restartApp() {
		// getLaunchIntentForPackage returns null when the package has no launch entry, and the
		// next line would then throw.
		Intent i =getPackageManager().getLaunchIntentForPackage(getPackageName());
		// CLEAR_TOP removes the activities above an existing instance of the launch activity
		// instead of stacking a new copy.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
