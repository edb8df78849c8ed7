/*
 * Shows the credit layout and nothing else: it sets no listeners and loads no data.
 */
package cn.zalvevia.tupu.ui;

import android.os.Bundle;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;

public class CreditActivity extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credit_activity);
	}

	
}
