/*
 * FragmentActivity counterpart of BaseActivity that stores itself in the public context field when
 * created.
 */
package cn.zalvevia.tupu.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
	public Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		super.onCreate(savedInstanceState);
	}
}
