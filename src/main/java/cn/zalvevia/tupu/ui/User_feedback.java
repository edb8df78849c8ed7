/*
 * Feedback form screen. It inflates the layout, keeps the text box and commit button, and hands
 * back and submit taps to FeedbackBackListener and FeedbackSubmitListener, each built with this
 * activity. The fields are package-private, so those listeners in the same package can reach
 * feedbackEdit and context.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;

/**
 *
 * 用户反馈
 *
 */
public class User_feedback extends BaseActivity{
	TextView backView;
	MultiAutoCompleteTextView feedbackEdit;
	Button commitButton;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_feedback);
		context = this;
		initViews();
	}

	public void initViews(){
		backView = (TextView) findViewById(R.id.user_feedback_back);
		feedbackEdit = (MultiAutoCompleteTextView)findViewById(R.id.user_feedback_edit);
		commitButton = (Button) findViewById(R.id.user_feedback_commit);

		backView.setOnClickListener(new FeedbackBackListener(this));
		commitButton.setOnClickListener(new FeedbackSubmitListener(this));

	}

}
