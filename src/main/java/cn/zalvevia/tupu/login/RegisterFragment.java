/*
 * Registration screen that checks the phone, password, repeated password and optional invite code,
 * then sends the request through ApiRequests.register with a RegisterHandler that receives the
 * result codes. Its own views are found in onCreateView, while the login phone and password fields
 * are found in the host activity in onActivityCreated, so a successful registration can fill the
 * login form. The host activity must implement RegisterCallback and is told when registration
 * succeeds.
 */
package cn.zalvevia.tupu.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.LoadingDialog;
import cn.zalvevia.tupu.util.NetworkUtil;

import com.loopj.android.http.RequestParams;

public class RegisterFragment extends Fragment {
	Context context;
	LinearLayout rootView;
	EditText loginPhoneInput;
	EditText passwordInput;
	EditText loginPasswordInput;
	EditText repeatPasswordInput;
	EditText phoneInput;
	EditText inviteCodeInput;
	Button registerButton;
	/**
	 * Set in onAttach from the host activity; RegisterHandler calls it after success.
	 */
	RegisterCallback callback;
	Handler handler = new RegisterHandler(this);
	LoadingDialog loadingDialog = new LoadingDialog();

	public interface RegisterCallback {
		void onRegistered();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// These views come from the activity's layout, not this fragment's, and RegisterHandler
		// fills them after a successful registration.
		loginPhoneInput = (EditText) getActivity().findViewById(
				R.id.login_number);
		loginPasswordInput = (EditText) getActivity().findViewById(
				R.id.login_pwd);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = (LinearLayout) inflater.inflate(R.layout.login_register,
				null);
		phoneInput = (EditText) rootView
				.findViewById(R.id.login_register_phoneNum);
		passwordInput = (EditText) rootView
				.findViewById(R.id.login_register_pwd);
		repeatPasswordInput = (EditText) rootView
				.findViewById(R.id.login_register_repeatpwd);
		registerButton = (Button) rootView
				.findViewById(R.id.login_register_register);
		inviteCodeInput = (EditText) rootView
				.findViewById(R.id.login_register_invitecode);
		registerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				attemptRegister();
			}
		});
		return rootView;
	}

	/**
	 * Checks run in order and stop at the first failure, which shows a toast and moves focus to
	 * that field; the request is sent only when every check passes and a network is available.
	 */
	private void attemptRegister() {
		if (CommonUtils.isTextEmpty(phoneInput)) {
			UiUtil.showToast(context, "请输入手机号码");
			phoneInput.requestFocus();
		} else if (!CommonUtils.isMobilePhone(CommonUtils
				.getTrimmedContent(phoneInput))) {
			UiUtil.showToast(context, "手机号码不合法，请重新输入");
			phoneInput.requestFocus();
		} else if (CommonUtils.isTextEmpty(passwordInput)) {
			UiUtil.showToast(context, "请输入密码");
			passwordInput.requestFocus();
		} else if (CommonUtils.getTrimmedContent(passwordInput).getBytes().length < 6) {
			UiUtil.showToast(context, "密码不可少于6位数，请重新输入");
			passwordInput.requestFocus();
		} else if (CommonUtils.isTextEmpty(repeatPasswordInput)) {
			UiUtil.showToast(context, "请输入确认密码");
			repeatPasswordInput.requestFocus();
		} else if (!CommonUtils.getTrimmedContent(passwordInput).equals(
				CommonUtils.getTrimmedContent(repeatPasswordInput))) {
			UiUtil.showToast(context, "密码不一致");
			repeatPasswordInput.requestFocus();
		} else if (NetworkUtil.isNetworkAvailable(context)) {
			RequestParams params = new RequestParams();
			// The invite code is sent only when typed, after CommonUtils.decodeCodeToInt turns it
			// into a number.
			if (!CommonUtils.isTextEmpty(inviteCodeInput)) {
				params.put(
						"requestcode",
						CommonUtils.decodeCodeToInt(CommonUtils
								.getTrimmedContent(inviteCodeInput)) + "");
			}
			params.put("userName",
					CommonUtils.getTrimmedContent(phoneInput));
			// Only the MD5 of the trimmed password is sent; the repeated password is used just for
			// the match check.
			params.put("pwd", CommonUtils.md5(CommonUtils
					.getTrimmedContent(passwordInput)));
			loadingDialog.show(context, "正在注册", false);
			// 131 is passed for ApiRequests to report back with, and RegisterHandler's 131 branch
			// fills the login form and notifies the host.
			ApiRequests.register(context, handler,
					131, params);
		} else {
			UiUtil.showToast(context, "网络未连接，无法登陆");
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if the host activity does not implement
		// RegisterCallback.
		callback = (RegisterCallback) activity;
	}
}
