/*
 * Drives the login screen: phone-and-password login plus QQ and Weixin sign-in. login validates
 * the form, adds a captcha check after repeated failures and sends the request through
 * ApiRequests. The reply reaches the LoginHandler in handler, which uses this fragment's context,
 * loadingDialog and loginFailCount and finishes the activity on success. The social buttons start
 * authorization through the shared UMSocialService, and onActivityResult passes results back to
 * the matching SSO handler.
 */
package cn.zalvevia.tupu.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.ui.Forget_pwd_activity;
import cn.zalvevia.tupu.util.CaptchaManager;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.LoadingDialog;
import cn.zalvevia.tupu.util.NetworkUtil;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

public class LoginFragment extends Fragment implements View.OnClickListener {

	Context context;
	
	RelativeLayout rootLayout;
	
	TextView qqLoginView;
	TextView weixinLoginView;
	TextView forgetPwdView;
	Button loginButton;
	
	 EditText phoneInput;
	 EditText pwdInput;
	 /**
	  * Raised by LoginHandler on code 133 and never reset in this class; once it is above 2, login
	  * requires the captcha.
	  */
	 int loginFailCount = 0;//登录错误次数
	 EditText codeInput;//验证码
	 ImageView codeImage;//验证码图片
	 LinearLayout loginVerificationLayout;//验证码布局
	 Button changeCodeButton;//切换验证码
	
	
	/**
	 * Receives the replies of the login and registration requests started from this screen and its
	 * listeners.
	 */
	Handler handler = new LoginHandler(this);
	
	/**
	 * Shown while a request is in flight and dismissed by LoginHandler or the social login
	 * listeners.
	 */
	LoadingDialog loadingDialog = new LoadingDialog();

	private UMSocialService loginService;
	
	public void finishActivity(){
		((Activity) context).finish();
		((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_left_out);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		loginService = UMServiceFactory.getUMSocialService("com.umeng.login");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		rootLayout = (RelativeLayout) inflater.inflate(R.layout.login_login, null);
		qqLoginView = (TextView) rootLayout.findViewById(R.id.login_qq_login);
		weixinLoginView = (TextView) rootLayout.findViewById(R.id.login_weixin_login);
		forgetPwdView = (TextView) rootLayout.findViewById(R.id.login_forget_pwd);
		loginButton = (Button) rootLayout.findViewById(R.id.login_btn_login);
		phoneInput = (EditText) rootLayout.findViewById(R.id.login_number);
		pwdInput = (EditText) rootLayout.findViewById(R.id.login_pwd);
		qqLoginView.setOnClickListener(this);
		weixinLoginView.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		changeCodeButton = (Button) rootLayout.findViewById(R.id.login_login_replace);
		codeInput = (EditText) rootLayout.findViewById(R.id.login_login_et_code);
		codeImage = (ImageView) rootLayout.findViewById(R.id.login_login_code);
		loginVerificationLayout = (LinearLayout) rootLayout.findViewById(R.id.login_login_verificationcode);
		changeCodeButton.setOnClickListener(this);
		forgetPwdView.setOnClickListener(this);
		// The captcha row starts hidden and the first captcha image is loaded now, so it is ready
		// when login reveals the row after repeated failures.
		loginVerificationLayout.setVisibility(View.GONE);
		codeImage.setImageBitmap(CaptchaManager.getInstance().getCaptchaBitmap());
		
		
		return rootLayout;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		
		switch (id) {
		case R.id.login_qq_login:
			loginQq();
			break;
		case R.id.login_weixin_login:
			loginWeixin();
			break;
		case R.id.login_login_replace:
			// Refreshes the image from CaptchaManager. login checks the typed text against
			// getCaptchaCode, so the image and the code must come from the same captcha.
			codeImage.setImageBitmap(CaptchaManager.getInstance().getCaptchaBitmap());
			break;
		case R.id.login_btn_login:
			login();
			break;
		case R.id.login_forget_pwd:
			startActivity(new Intent(context, Forget_pwd_activity.class));
		default:
			break;
		}
	}
	public void login(){
		if (CommonUtils.isTextEmpty(phoneInput)) {
			UiUtil.showToast(context, "请输入手机号码");
			phoneInput.requestFocus();
		} else if (!CommonUtils.isMobilePhone(CommonUtils.getTrimmedContent(phoneInput))) {
			UiUtil.showToast(context, "手机号码不合法，请重新输入");
			phoneInput.requestFocus();
		} else if (CommonUtils.isTextEmpty(pwdInput)) {
			UiUtil.showToast(context, "请输入密码");
			pwdInput.requestFocus();
		} else if (CommonUtils.getTrimmedContent(pwdInput).getBytes().length < 6) {
			UiUtil.showToast(context, "密码不可少于6位数，请重新输入");
			pwdInput.requestFocus();
		} else {
			// After three failed replies loginFailCount is 3, so the next tap shows the captcha
			// row. An empty code stops there with a toast, and only a code equal to
			// CaptchaManager's current one lets the request go out.
			if (loginFailCount > 2) {
				loginVerificationLayout.setVisibility(View.VISIBLE);
				if (CommonUtils.isTextEmpty(codeInput)) {
					UiUtil.showToast(context, "请输入验证码");
					codeInput.requestFocus();
					return;
				}
				if (!CommonUtils.getTrimmedContent(codeInput).equals(CaptchaManager.getInstance().getCaptchaCode())) {
					UiUtil.showToast(context, "验证码错误");
					codeInput.requestFocus();
					return;
				}
			}
			if (NetworkUtil.isNetworkAvailable(context)) {// 判断网络连接
				RequestParams params = new RequestParams();
				String userName = CommonUtils.getTrimmedContent(phoneInput);
				// The trimmed password is sent as its MD5 digest, and the same digest is what gets
				// stored below.
				String pwd = CommonUtils.md5(CommonUtils.getTrimmedContent(pwdInput));
				params.put("userName", userName);
				params.put("pwd", pwd);
				loadingDialog.show(context, "正在登录", false);
				ApiRequests.login(context, handler, 130, params);
				// Written as soon as the request is sent, before any reply, so these prefs hold
				// the last attempted credentials even if the login fails.
				PrefsUtil.getInstance(context).putString("oauth_ID", userName);
				PrefsUtil.getInstance(context).putString("oauth_pwd", pwd);
			} else {
				UiUtil.showToast(context, "网络未连接，无法登陆");
			}
		}
	}
	/**
	 * Hands a QqLoginListener to the login service for QQ; its onComplete stores the profile in
	 * prefs and sends the third-party login tagged 135.
	 */
	public void fetchQqUserInfo(){

        loginService.a(context, SHARE_MEDIA.QQ, new QqLoginListener(this));
	}
	public void fetchWeixinUserInfo(){

        loginService.a(context, SHARE_MEDIA.WEIXIN, new WeixinLoginListener(this));
	}
	

	public void loginQq(){

		// The QQ handler is built with the app id and key first. The check below reads the SSO
		// handler stored under request code 5658, and if that check fails a toast says QQ is not
		// installed.
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler((Activity) context, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY"); 
		qqSsoHandler.i();
		if (loginService.getConfig().getSsoHandler(5658)
				.e()) {

            loginService.a(context,
                    SHARE_MEDIA.QQ, new QqAuthListener(this));
		} else {
			Toast.makeText(context, "没有安装qq", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void loginWeixin(){

		// Same flow as loginQq for Weixin, with the handler stored under 10086 and
		// WeixinAuthListener receiving the result.
		UMWXHandler wxHandler = new UMWXHandler(getActivity(), "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET"); 
		wxHandler.i();
		if (loginService.getConfig().getSsoHandler(10086)
                .e()) {

            loginService.a(context,
                    SHARE_MEDIA.WEIXIN, new WeixinAuthListener(this));
		} else {
			Toast.makeText(context, "没有安装微信", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 根据requestCode获取对应的SsoHandler
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// SSO handlers are looked up by request code, so a result whose code has no handler is
		// ignored.
		UMSsoHandler ssoHandler = loginService.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
	
	
}
