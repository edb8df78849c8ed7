/*
 * Saves the chosen gender locally as oauth_gender, sends it with the stored uid via
 * ApiRequests.modifyGender, and then closes the dialog. Male is "1"; any other checked id, not
 * only the woman button, is stored and sent as "0".
 */
package cn.zalvevia.tupu.ui;

import android.widget.RadioGroup;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;

class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final SelectGecderDialogActivity activity;

    GenderCheckedListener(SelectGecderDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.btn_male) {
            PrefsUtil.getInstance(activity.context).put("oauth_gender", "1");
            RequestParams params = new RequestParams();
            // The uid falls back to 0 when none is stored, and it is still sent.
            params.put("uid", String.valueOf(PrefsUtil.getInstance(activity.context).get("oauth_uid", 0)));
            params.put("gender", "1");
            ApiRequests.modifyGender(params);
            activity.maleButton.setChecked(true);
            activity.finish();
            return;
        }
        // The female branch checks its button before saving, while the male branch checks its
        // button after sending; both branches then finish the dialog.
        activity.womanButton.setChecked(true);
        PrefsUtil.getInstance(activity.context).put("oauth_gender", "0");
        RequestParams params = new RequestParams();
        params.put("uid", String.valueOf(PrefsUtil.getInstance(activity.context).get("oauth_uid", 0)));
        params.put("gender", "0");
        ApiRequests.modifyGender(params);
        activity.finish();
    }
}
