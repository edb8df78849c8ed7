/*
 * Offline-download settings. A pair of radio buttons sets the download amount, and the stored
 * "lixian_count" picks which one is checked on open. A grid shows the categories for the stored
 * user type, each with its own checked state. Changes to the radio group go to a listener given
 * this activity. When the screen pauses, the ids of the checked categories are saved as one
 * comma-joined string. The back view just finishes the screen.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.adapter.CategorySelectAdapter;
import cn.zalvevia.tupu.download.ItemRepository;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.util.PrefsUtil;

import java.util.ArrayList;

/**
 * 离线下载
 *
 */
public class Lixian extends BaseActivity implements View.OnClickListener{

	Context context;
	RadioGroup group;
	RadioButton rb20;
	RadioButton rb40;
	GridView gridView;
	ArrayList<CategoryItem> categories; 
	CategorySelectAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lixian_xiazai);
		context = this;
		initViews();
	}
	
	public void initViews() {
		group = (RadioGroup) findViewById(R.id.lixian_radilgroup);
		group.setOnCheckedChangeListener(new LixianCheckedListener(this));
		rb20 = (RadioButton) findViewById(R.id.lixian_rb20);
		rb40 = (RadioButton) findViewById(R.id.lixian_rb40);
		// A stored 1, or no stored value, checks the first button. Any other value checks the
		// second.
		if(PrefsUtil.getInstance(context).getInt("lixian_count", 1) == 1) {
			rb20.setChecked(true);
		} else {
			rb40.setChecked(true);
		}
		gridView = (GridView) findViewById(R.id.lixian_gridview);
		// With no stored user type, 4 picks the category set.
		int userType = PrefsUtil.getInstance(context).getInt("user_type", 4);
		categories = ItemRepository.getItemsByUserType(context,userType);					
		adapter = new CategorySelectAdapter(this,categories);
		gridView.setAdapter(adapter);
		// This activity is the only view click listener it sets, so onClick does not check which
		// view was clicked.
		findViewById(R.id.lixian_back).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		finish();
	}

	
	@Override
	protected void onPause() {
		// Saving in onPause keeps the choice whether the screen is left by back, home or finish.
		super.onPause();
		boolean anyChecked = false;
		ArrayList<Boolean> sr = adapter.getCheckedStates();
		for (int i = 0; i < sr.size(); i++) {
			if (sr.get(i)) {
				anyChecked = true;
				break;
			}
		}
		// With nothing checked, the previously stored value is kept rather than overwritten.
		if (anyChecked) {
			StringBuffer sb = new StringBuffer();
			// Checked states and categories are matched by position, so the adapter's list must
			// line up with categories.
			for (int i = 0; i < sr.size(); i++) {
				if(sr.get(i)) {
					// Example: checked ids 3 and 7 give "3,7," with a trailing comma.
					sb.append(categories.get(i).getId().toString() + ",");
				}
			}
			PrefsUtil.getInstance(context).putString("lixian_category", sb.toString());
		}
	}

}
