/*
 * Password change screen. changePassword, run by the button listener, checks the three fields in
 * order and stops at the first problem with a toast and focus on that field. Only after every
 * check and the network check pass does it send the uid and MD5 hashes of the old and new
 * passwords, showing a loading dialog. The reply goes to mHandler under request code 154.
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
import cn.zalvevia.tupu.util.PrefsUtil;

public class Modify_pwd extends BaseActivity {

	EditText oldPwdEdit, newPwdEdit, repeatPwdEdit;
	Button modifyButton;
	LoadingDialog loading = new LoadingDialog();
	Handler mHandler = new ModifyPwdHandler(this);
	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modify_pwd);
		context = this;
		oldPwdEdit = (EditText) findViewById(R.id.modify_pwd_oldpwd);
		oldPwdEdit.requestFocus();
		newPwdEdit = (EditText) findViewById(R.id.modify_pwd_newpwd);
		repeatPwdEdit = (EditText) findViewById(R.id.modify_pwd_repeatpwd);
		modifyButton = (Button) findViewById(R.id.modify_pwd_modify);
		modifyButton.setOnClickListener(new ChangePasswordClickListener(this));
	}

	public void changePassword() {

		if (CommonUtils.isTextEmpty(oldPwdEdit)) {

			UiUtil.showToast(context, "请输入旧密码");
			oldPwdEdit.requestFocus();
			return;
		}
		// Length is counted in bytes of the trimmed text in the default charset, so five ASCII
		// characters fail while two characters of three bytes each pass.
		if (CommonUtils.getTrimmedContent(oldPwdEdit).getBytes().length < 6) {
			UiUtil.showToast(context, "旧密码不可少于6位数，请重新输入");
			oldPwdEdit.requestFocus();
			return;
		}
		if (CommonUtils.isTextEmpty(newPwdEdit)) {
			UiUtil.showToast(context, "请输入新密码");
			newPwdEdit.requestFocus();
			return;
		}
		if (CommonUtils.getTrimmedContent(newPwdEdit).getBytes().length < 6) {
			UiUtil.showToast(context, "新密码不可少于6位数，请重新输入");
			newPwdEdit.requestFocus();
			return;
		}
		if (CommonUtils.isTextEmpty(repeatPwdEdit)) {
			UiUtil.showToast(context, "请输入确认密码");
			repeatPwdEdit.requestFocus();
			return;
		}
		// Only the new password is compared with its confirmation; the old one is checked just for
		// presence and length.
		if (!CommonUtils.getTrimmedContent(newPwdEdit).equals(
				CommonUtils.getTrimmedContent(repeatPwdEdit))) {
			UiUtil.showToast(context, "密码不一致");
			repeatPwdEdit.requestFocus();
			return;
		}
		// 请求修改
		if (!NetworkUtil.isNetworkAvailable(context)) {
			UiUtil.showToast(context, "网络未连接，无法修改");
			return;
		}
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		// The uid falls back to 0 when none is stored.
		params.put("uid",
				PrefsUtil.getInstance(context).getInt("oauth_uid", 0)
						+ "");
		params.put("oldpwd",
				CommonUtils.md5(CommonUtils.getTrimmedContent(oldPwdEdit)));
		params.put("newpwd",
				CommonUtils.md5(CommonUtils.getTrimmedContent(newPwdEdit)));
		loading.show(context, "正在修改密码", false);
		ApiRequests.changePassword(context,mHandler, 154, params);
	}
}
