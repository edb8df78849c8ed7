/*
 * Screen for editing the stored email. onCreate fills the field from the "oauth_mail" preference
 * and gives the save button a SaveEmailClickListener built on this activity.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.util.PrefsUtil;

public class ModifyEmail extends BaseActivity {
    EditText emailEdit;
    Handler handler = new ModifyEmailHandler(this);
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_email);
        // context is null until onCreate assigns it here.
        context = this;
        emailEdit = (EditText) findViewById(R.id.text);
        Button saveBtn = (Button) findViewById(R.id.save);
        emailEdit.setText(PrefsUtil.getInstance(this).getString("oauth_mail",""));
        saveBtn.setOnClickListener(new SaveEmailClickListener(this));
    }

}
