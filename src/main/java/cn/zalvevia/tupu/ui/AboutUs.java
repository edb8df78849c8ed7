/*
 * Shows a screen whose layout holds a web view and, when the screen is created, points that view
 * at a fixed remote page.
 */
package cn.zalvevia.tupu.ui;

import android.os.Bundle;
import android.webkit.WebView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;

public class AboutUs extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		WebView wv = (WebView) this.findViewById(R.id.about_us_wv);
		wv.loadUrl("http://www.company.example/about.html");
	}

	
}
