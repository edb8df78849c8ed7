/*
 * Builds the left sliding drawer for an activity and wires up its contents: a label naming the
 * stored user type, two text actions that open other screens, and a list of categories for that
 * type. createSlidingMenu must be called first, because it attaches the menu and inflates the
 * drawer layout before binding the views that live in it. CategoryItemClickListener handles a tap
 * on a category. It writes selectedCategory and reaches the shared handler and activity through
 * this object.
 */
package cn.zalvevia.tupu.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.adapter.CategoryAdapter;
import cn.zalvevia.tupu.download.ItemRepository;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.ui.CategorySelect;
import cn.zalvevia.tupu.ui.Parent_category;
import cn.zalvevia.tupu.util.UserTypeNames;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

public class LeftDrawerController implements View.OnClickListener {

	/**
	 * Filled in initViews from the saved user type; list positions index straight into it because
	 * the same list backs the adapter.
	 */
	public ArrayList<CategoryItem> categories;
	final Activity activity;
	final Handler handler;

	public LeftDrawerController(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	private ListView categoryList;

	private TextView addCategoryText;
	private TextView switchRoleText;
	private TextView typeText;
	/**
	 * Assigned in createSlidingMenu before initViews attaches any click listener, so onClick can
	 * rely on it being set.
	 */
	SlidingMenu slidingMenu;

	public SlidingMenu createSlidingMenu() {
		slidingMenu = new SlidingMenu(activity);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		slidingMenu.setShadowDrawable(R.drawable.shadow);
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.attachToActivity(activity, SlidingMenu.SLIDING_CONTENT);
		slidingMenu.setBehindWidthRes(R.dimen.left_drawer_avatar_size);
		slidingMenu.setMenu(R.layout.left_drawer_category);

		slidingMenu.setOnOpenedListener(new DrawerOpenedListener(this));
		slidingMenu.setOnClosedListener(new DrawerClosedListener(this));
		// Views are looked up through the activity only after setMenu and attachToActivity have
		// put the drawer layout into its hierarchy.
		initViews();
		return slidingMenu;
	}

	private void initViews() {
		typeText = (TextView) activity
				.findViewById(R.id.left_drawer_category_type);
		// Falls back to type 1 when no user type has been saved.
		int typeId = PrefsUtil.getInstance(activity).getInt("user_type", 1);
		categories = ItemRepository.getItemsByUserType(activity, typeId);

		typeText.setText(UserTypeNames.getTypeName(typeId));
		addCategoryText = ((TextView) activity
				.findViewById(R.id.left_drawer_category_add_category));
		addCategoryText.setOnClickListener(this);
		switchRoleText = ((TextView) activity
				.findViewById(R.id.left_drawer_category_qiehuanjuese));
		switchRoleText.setOnClickListener(this);
		categoryList = ((ListView) activity
				.findViewById(R.id.left_drawer_category_lv));
		final CategoryAdapter categoryAdapter = new CategoryAdapter(activity,
				categories);
		categoryList.setAdapter(categoryAdapter);
		categoryAdapter.notifyDataSetChanged();

		categoryList.setOnItemClickListener(new CategoryItemClickListener(this));
	}

	/**
	 * Written on the UI thread by CategoryItemClickListener and read by the loader threads it
	 * starts.
	 */
	CategoryItem selectedCategory;

	@Override
	public void onClick(View v) {
		// Views with other ids fall through and do nothing.
		switch (v.getId()) {
		case R.id.left_drawer_category_add_category: {
			activity.startActivity(new Intent(activity, CategorySelect.class));

			// Slides the drawer shut after the new screen is launched.
			slidingMenu.showContent();
			break;
		}
		case R.id.left_drawer_category_qiehuanjuese: {
			activity.startActivity(new Intent(activity,
					Parent_category.class));

			slidingMenu.showContent();
			break;
		}
		}

	}
}
