/*
 * Sends the trimmed feedback text and closes the screen; empty input only shows a prompt.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.CommonUtils;

import com.loopj.android.http.RequestParams;

class FeedbackSubmitListener implements View.OnClickListener {
    final User_feedback activity;

    FeedbackSubmitListener(User_feedback activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isTextEmpty(activity.feedbackEdit)) {
            UiUtil.showToast(activity.context, "请您输入反馈信息！");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("message", CommonUtils.getTrimmedContent(activity.feedbackEdit));
        // The thanks toast and finish follow at once, and nothing here waits for or checks the
        // request's result.
        ApiRequests.sendFeedback(params);
        UiUtil.showToast(activity.context, "感谢您的反馈！");
        activity.finish();
    }
}
