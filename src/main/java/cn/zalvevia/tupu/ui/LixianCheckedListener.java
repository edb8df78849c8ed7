/*
 * Saves the chosen radio option as the lixian_count preference, writing 1 when R.id.lixian_rb20 is
 * checked and 2 for any other button in the group, on each change.
 */
package cn.zalvevia.tupu.ui;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.PrefsUtil;

class LixianCheckedListener implements OnCheckedChangeListener {

	final Lixian lixian;

	LixianCheckedListener(Lixian lixian) {
		this.lixian = lixian;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.lixian_rb20) {
			PrefsUtil.getInstance(lixian.context).putInt("lixian_count", 1);
		} else {
			PrefsUtil.getInstance(lixian.context).putInt("lixian_count", 2);
		}
	}
}
