/*
 * Adds nothing to ViewPager; the (Context, AttributeSet) constructor is the one layout inflation
 * calls when the class is named in XML.
 */
package cn.zalvevia.tupu.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 首页头图与看图页使用的ViewPager
 */
public class BTViewPager extends ViewPager {
	public BTViewPager(Context context) {
		super(context);
	}

	public BTViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
