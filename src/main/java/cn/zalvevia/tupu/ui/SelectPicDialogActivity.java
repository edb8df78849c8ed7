/*
 * Dialog-style chooser that starts either the camera with request 1, writing to temp.jpg in the
 * app directory, or an image content picker with request 2. On a RESULT_OK answer it returns its
 * own launch intent with result code 1. For gallery picks that intent carries the picked URI; for
 * camera shots it carries none, so a caller such as User_center falls back to temp.jpg. Cancel, a
 * tap on the outer layout or an unconsumed touch closes it without a result.
 */
package cn.zalvevia.tupu.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.FileUtils;

import java.io.File;

/**
 * 
 * 拍照或选取图片界面
 * 
 */
public class SelectPicDialogActivity extends BaseActivity implements View.OnClickListener {
	private Button takePhotoButton;
	private Button pickPhotoButton;
	private Button cancelButton;
	private LinearLayout popLayout;
	/**
	 * Intent that started this dialog, sent back as the reply, so whatever it already carried goes
	 * back to the caller too.
	 */
	private Intent launchIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	public void initViews() {
		setContentView(R.layout.layout_dialog_take);
		launchIntent = this.getIntent();

		takePhotoButton = (Button) findViewById(R.id.btn_take_photo);
		pickPhotoButton = (Button) findViewById(R.id.btn_pick_photo);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		popLayout = (LinearLayout) findViewById(R.id.pop_layout);

		popLayout.setOnClickListener(new SelectPicCloseListener(this));

		takePhotoButton.setOnClickListener(this);
		pickPhotoButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i("resultCode---", resultCode + "");
		// A non-OK result, e.g. the camera cancelled, leaves the dialog open and sends nothing
		// back.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:// 相机
				File picture = new File(FileUtils.getAppDirectory(), "temp.jpg");
				if (!picture.exists()) {
					// Only the parent directory is made here; the photo file itself is not
					// created.
					picture.getParentFile().mkdirs();
				}
				break;
			case 2:// 相册
				if (data.getData() != null) {
					launchIntent.setData(data.getData());
				}
				break;
			default:
				break;
			}
			// Result code 1, not RESULT_OK, is the value User_center tests for.
			this.setResult(1, launchIntent);
			finish();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 点击屏幕关闭界面
		finish();
		return false;
	}

	@Override
	public void onClick(View v) {
		// 判断用户要进行何种操作
		switch (v.getId()) {
		case R.id.btn_take_photo:
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				try {
					// 选择拍照后，启动相应程序
					Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(FileUtils.getAppDirectory(),
							"temp.jpg")));
					startActivityForResult(cameraIntent, 1);
				} catch (Exception e) {
					e.printStackTrace();
					UiUtil.showToast(SelectPicDialogActivity.this, "没有找到文件");
				}
			}else {
				UiUtil.showToast(SelectPicDialogActivity.this, "没有储存卡");
			}

			break;
		case R.id.btn_pick_photo:
			try {
				Intent pickIntent = new Intent();
				// 选择相册里的图片
				pickIntent.setType("image/*");
				pickIntent.setAction(Intent.ACTION_GET_CONTENT);
				startActivityForResult(pickIntent, 2);
			} catch (ActivityNotFoundException e) {
				UiUtil.showToast(SelectPicDialogActivity.this, "没有找到文件");
			}

			break;
		// cancelButton
		case R.id.btn_cancel:
			finish();
			break;
		default:
			break;
		}
	}

}
