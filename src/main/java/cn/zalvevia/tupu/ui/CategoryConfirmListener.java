/*
 * Saves the categories ticked in the selection list for the current user type and restarts the
 * app, doing nothing when none is ticked.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;

import cn.zalvevia.tupu.download.ItemRepository;

import java.util.ArrayList;

class CategoryConfirmListener implements View.OnClickListener {
	final CategorySelect activity;

	CategoryConfirmListener(CategorySelect activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {		
		ArrayList<Boolean> list = this.activity.adapter.getCheckedStates();
		boolean anyChecked = false;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i)) {
				anyChecked = true;
				break;
			}
		}
		// The old categories are removed only once at least one box is ticked, so an empty choice
		// never wipes the saved set.
		if (anyChecked) {		    
			ItemRepository.removeTypeCategories(this.activity.context,this.activity.userType);
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i)) {										
					// Checked state i maps to categories entry i, so the adapter and categories
					// must keep the same order.
					ItemRepository.saveTypeCategory(this.activity.context,this.activity.categories.get(i).getId()+"",this.activity.userType);
				}
			}
			this.activity.restartApp();					
			System.exit(0);	
		} 
	}

}
