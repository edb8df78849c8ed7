/*
 * Screen for editing the nickname. onCreate fills the field from the "oauth_nicK_name" preference,
 * creates the loading dialog and gives the save button a SaveNickNameClickListener built on this
 * activity.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.util.LoadingDialog;
import cn.zalvevia.tupu.util.PrefsUtil;

public class ModifyNickName extends BaseActivity {

	EditText nicknameEdit;
	LoadingDialog loading = null;
	Handler handler = new ModifyNickNameHandler(this);
	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modify_nick_name);
		context = this;
		nicknameEdit = (EditText) findViewById(R.id.text);
		Button nickNameSave = (Button) findViewById(R.id.save_nickname);
		nicknameEdit.setText(PrefsUtil.getInstance(this).getString("oauth_nicK_name", ""));
		// loading stays null until this line, so anything using it must run after onCreate.
		loading = new LoadingDialog();
		nickNameSave.setOnClickListener(new SaveNickNameClickListener(this));
	}
}
