/*
 * Collects a phone number and an email for a password reset. Once both pass the format checks and
 * a network is available, it sends them to the server while a loading dialog shows. Checks run in
 * a fixed order and stop at the first failure, which shows a toast and moves focus to the failing
 * field. The submit button reaches submit through a listener given this activity, and a handler
 * built around this activity is handed to the request.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.LoadingDialog;
import cn.zalvevia.tupu.util.NetworkUtil;

import com.loopj.android.http.RequestParams;

/**
 * 忘记密码
 * 
 *
 */
public class Forget_pwd_activity extends BaseActivity {

	EditText phoneInput;
	EditText emailInput;
	Button submitButton;
	Context context;
	/**
	 * Shown by submit just before the request is sent.
	 */
	LoadingDialog progressDialog = new LoadingDialog();
	Handler handler = new ForgetPwdHandler(this);
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.forget_pwd);
			context = this;
			phoneInput = (EditText) findViewById(R.id.forget_pwd_phoneN);
			emailInput = (EditText) findViewById(R.id.forget_pwd_mail);
			submitButton = (Button) findViewById(R.id.forget_pwd_submit);
			submitButton.setOnClickListener(new ForgetPwdSubmitListener(this));
		}
		
		//提交忘记密码
		public void submit() {
			if (CommonUtils.isTextEmpty(phoneInput)) {
				UiUtil.showToast(context, "请输入手机号码");
				phoneInput.requestFocus();
			} else if (!CommonUtils.isMobilePhone(CommonUtils.getTrimmedContent(phoneInput))) {
				UiUtil.showToast(context, "手机号码不合法，请重新输入");
				phoneInput.requestFocus();
				
			} else if (CommonUtils.isTextEmpty(emailInput)) {
				UiUtil.showToast(context, "请输入邮箱");
				emailInput.requestFocus();
				
			} else if (!CommonUtils.isEmail(CommonUtils.getTrimmedContent(emailInput))) {
				UiUtil.showToast(context, "请输入正确的邮箱");
				emailInput.requestFocus();
				
			} else{
				// The network is checked only after every field passes, so input errors are still
				// reported when offline.
				if (!NetworkUtil.isNetworkAvailable(context)) {
					UiUtil.showToast(context, "网络未连接，无法执行程序");
					return;
				}
				RequestParams params = new RequestParams();
				params.put("phonenum", CommonUtils.getTrimmedContent(phoneInput));
				params.put("email", CommonUtils.getTrimmedContent(emailInput));
				progressDialog.show(context, "正在执行程序...", false);
				// The dialog is already showing when the request goes out, so it covers the whole
				// wait.
				ApiRequests.forgetPassword(context, handler, 156, params);
			
			}
		}
}
