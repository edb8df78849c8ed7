/*
 * Account screen. onStart and onResume fill the labels from PrefsUtil keys (user type, nickname,
 * mail, avatar URL, gender, version) and measure the app folder for the cache size.
 * updateLoginViews switches rows between the logged-in and logged-out layouts. Every row and
 * button goes through onClick, which only shows a toast when the network is down, and otherwise
 * opens a screen, shares an invite, clears the cache, checks for updates or logs out. A new avatar
 * arrives from SelectPicDialogActivity in onActivityResult, where it is compressed, saved and
 * uploaded with request code 138.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.AppUpdater;
import cn.zalvevia.tupu.util.BitmapUtils;
import cn.zalvevia.tupu.util.UserTypeNames;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.FileUtils;
import cn.zalvevia.tupu.util.ImageLoaderHelper;
import cn.zalvevia.tupu.util.LoadingDialog;
import cn.zalvevia.tupu.util.Logger;
import cn.zalvevia.tupu.util.NetworkUtil;
import cn.zalvevia.tupu.util.PrefsUtil;
import cn.zalvevia.tupu.util.ShareHelper;

import com.loopj.android.http.RequestParams;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.io.File;
import java.io.FileNotFoundException;

public class User_center extends BaseActivity implements View.OnClickListener{
	/**
	 * Set to this activity in onCreate; the PrefsUtil lookups and helper calls all take it.
	 */
	public Context context;

	TextView characterView;
	TextView nicknameView;
	TextView creditView;
	TextView mailView;
	TextView genderView;
	TextView cacheView;
	TextView vcodeView;
	ImageView picView;
	/**
	 * Bitmap of the latest pick, reset at the start of each handled avatar result.
	 */
	Bitmap avatar;
	Button loginButton;
	Button logoutButton;
	/**
	 * Passed to ShareHelper for the invite share.
	 */
	private UMSocialService shareService;
	/**
	 * Its config supplies the SSO handler for login results in onActivityResult.
	 */
	private UMSocialService logoutService;
	
	RelativeLayout characterLayout;
	RelativeLayout creditLayout;
	RelativeLayout checkUpdateLayout;
	RelativeLayout feedbackLayout;
	RelativeLayout offlineLayout;
	RelativeLayout headpicLayout;
	RelativeLayout nicknameLayout;
	RelativeLayout mailLayout;
	RelativeLayout genderLayout;
	RelativeLayout collectLayout;
	RelativeLayout clearCacheLayout;
	RelativeLayout modifyPwdLayout;
	RelativeLayout loginLayout;
	RelativeLayout inviteLayout;
	LoadingDialog loadingDialog = new LoadingDialog();
	Handler handler = new UserCenterHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_center);
		context = this;
		initViews();
		// Created after initViews, but before any click or result can reach onClick or
		// onActivityResult, which both use these services.
		shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
		logoutService = UMServiceFactory.getUMSocialService("com.umeng.loginout");
	}


	public void initViews(){

		logoutButton = (Button) findViewById(R.id.user_center_logout);
		loginButton = (Button) findViewById(R.id.user_center_btn_login);
		characterView = (TextView) findViewById(R.id.user_center_txt_character);
		nicknameView = (TextView) findViewById(R.id.user_center_txt_nickname);
		creditView = (TextView) findViewById(R.id.user_center_txt_credit);
		mailView = (TextView) findViewById(R.id.user_center_txt_mail);
		genderView = (TextView) findViewById(R.id.user_center_txt_gender);
		cacheView = (TextView) findViewById(R.id.user_center_txt_cache);
		vcodeView = (TextView) findViewById(R.id.user_center_txt_vcode);
		picView = (ImageView) findViewById(R.id.user_center_img_pic);
		loginLayout = (RelativeLayout) findViewById(R.id.user_center_login_layout);
		characterLayout = (RelativeLayout) findViewById(R.id.user_center_character);
		creditLayout = (RelativeLayout) findViewById(R.id.user_center_credit);
		checkUpdateLayout = (RelativeLayout) findViewById(R.id.user_center_check_update);
		feedbackLayout = (RelativeLayout) findViewById(R.id.user_center_user_feedback);
		offlineLayout = (RelativeLayout) findViewById(R.id.user_center_off_line_downlode);
		headpicLayout = (RelativeLayout) findViewById(R.id.user_center_headpic);
		nicknameLayout = (RelativeLayout) findViewById(R.id.user_center_nickname);
		mailLayout = (RelativeLayout) findViewById(R.id.user_center_mail);
		genderLayout = (RelativeLayout) findViewById(R.id.user_center_gender);
		collectLayout = (RelativeLayout) findViewById(R.id.user_center_collect);
		clearCacheLayout = (RelativeLayout) findViewById(R.id.user_center_clear_cache);
		modifyPwdLayout = (RelativeLayout) findViewById(R.id.user_center_modify_pwd);
		inviteLayout = (RelativeLayout) findViewById(R.id.user_center_invite_code);


		loginButton.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		headpicLayout.setOnClickListener(this);
		nicknameLayout.setOnClickListener(this);
		mailLayout.setOnClickListener(this);
		genderLayout.setOnClickListener(this);
		collectLayout.setOnClickListener(this);
		clearCacheLayout.setOnClickListener(this);
		modifyPwdLayout.setOnClickListener(this);
		inviteLayout.setOnClickListener(this);
		creditLayout.setOnClickListener(this);
		characterLayout.setOnClickListener(this);
		checkUpdateLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		offlineLayout.setOnClickListener(this);

	}

	@Override
	protected void onStart(){
		super.onStart();
		//获取用户类型
		int type = PrefsUtil.getInstance(context).getInt("user_type",4);
		characterView.setText(UserTypeNames.getTypeName(type));//根据获得的用户类型映射对应type
		// When logged in, the profile is refreshed on a background thread. The labels below are
		// set from the stored values at once, without waiting for that thread.
		if(PrefsUtil.getInstance(context).getBoolean("oauth_isLogin", false)){
			new Thread(new UserInfoRunnable(this)).start();
		}
		nicknameView.setText(PrefsUtil.getInstance(context).getString("oauth_nicK_name", new String[]{""}));//显示用户昵称
		mailView.setText(PrefsUtil.getInstance(context).getString("oauth_mail", new String[]{"请填写邮箱用于找回密码"}));//显示邮箱
		String imgUrl = PrefsUtil.getInstance(context).getString("oauth_profile_img", new String[]{""});
		// An empty stored URL, e.g. after logout, shows the default avatar drawable instead of
		// loading an image.
		if(!"".equals(imgUrl)){
			ImageLoaderHelper.displayImage(picView, imgUrl);
		}else {
			picView.setBackgroundResource(R.drawable.base_personal_min);
		}
		
		//获取缓存大小
		String path = FileUtils.ensureAppDirectory();
		try {
			long size = FileUtils.getFolderSize(path);
			// Formatter turns the byte count into text with units, e.g. roughly 1.5 MB for
			// 1,536,000 bytes; the unit base depends on the Android version.
			String sizeStr=Formatter.formatFileSize(context,size);
			cacheView.setText(sizeStr);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onResume(){
		super.onResume();

		// Read in onResume so a choice just made in the gender dialog shows on return. Stored "1"
		// shows 男, empty shows nothing, and any other value shows 女.
		if("".equals(PrefsUtil.getInstance(context).getString("oauth_gender",new String[]{""}))){
			genderView.setText("");
		}else if("1".equals(PrefsUtil.getInstance(context).getString("oauth_gender",new String[]{""}))){
			genderView.setText("男");
		}else {
			genderView.setText("女");
		}
		vcodeView.setText(AppUpdater.getVersionName(context));

		// Runs on every resume, so a login state changed on another screen is picked up.
		updateLoginViews();
	}

	@Override
	public void onClick(View v) {
		// 网络检测
		if (!NetworkUtil.isNetworkAvailable(context)) {
			Logger.log("没有网络");
			UiUtil.showToast(context, "网络受限");
		}else{
			switch (v.getId()) {

			case R.id.user_center_btn_login:
				startActivity(new Intent(context ,Login.class));
				
				break;

			case R.id.user_center_headpic:
				// Request code 1 pairs with the check in onActivityResult, which also needs result
				// code 1 from the dialog.
				startActivityForResult(new Intent(context, SelectPicDialogActivity.class), 1);
				break;

			case R.id.user_center_nickname:
				startActivity(new Intent(context , ModifyNickName.class));
				break;

			case R.id.user_center_character:
				startActivity(new Intent(context, Parent_category.class));
				break;

			case R.id.user_center_credit:
				startActivity(new Intent(context, CreditActivity.class));
				break;

			case R.id.user_center_mail:
				startActivity(new Intent(context , ModifyEmail.class));
				break;

			case R.id.user_center_gender:
				startActivity(new Intent(context , SelectGecderDialogActivity.class));
				break;

			case R.id.user_center_collect:
				
				if(!PrefsUtil.getInstance(context).getBoolean("oauth_isLogin", false)){
					startActivity(new Intent(context ,Login.class));
					UiUtil.showToast(context, "请登录！");
					
				}else{
					startActivity(new Intent(context , Collection.class));
				}
				break;

			case R.id.user_center_invite_code:
				// The invite code is derived from the stored uid, or 0 when none is stored, by
				// CommonUtils.encodeIntToCode.
				ShareHelper.shareWithImage(this, shareService, "邀请码", "http://www.gallery-app.example", null , "在图铺app注册时输入邀请码：" + CommonUtils.encodeIntToCode(PrefsUtil.getInstance(context).getInt("oauth_uid", 0)) + "会有更多惊喜等着你喔！");
				break;

			case R.id.user_center_off_line_downlode:
				startActivity(new Intent(context, Lixian.class));
				break;

			case R.id.user_center_clear_cache:
				// The label drops to 0MB right away rather than after the clearing thread
				// finishes.
				loadingDialog.show(context, "正在清理缓存" , false);
				new Thread(new CacheClearRunnable(this)).start();
				cacheView.setText("0MB");
				break;

			case R.id.user_center_modify_pwd:
				startActivity(new Intent(context , Modify_pwd.class));
				break;

			case R.id.user_center_check_update:
				new AppUpdater(context, new VersionCheckCallback(this)).checkForUpdate();
				break;

			case R.id.user_center_user_feedback:
				startActivity(new Intent(context , User_feedback.class));
				break;

			case R.id.user_center_logout:
				logout();
				break;
			default:
				break;
			}
		 }
	}


	/**
	 * 重启Apk
	 */
	private void restartApp() {
		// FLAG_ACTIVITY_CLEAR_TOP brings the launcher activity to the top, finishing any
		// activities above it in its task.
		Intent i = getPackageManager().getLaunchIntentForPackage(
				getPackageName());
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	public void logout(){
		// Only these five keys are reset; uid, gender, user_type and oauth_type stay stored.
		PrefsUtil.getInstance(context).putBoolean("oauth_isLogin",false);
		PrefsUtil.getInstance(context).putString("oauth_nicK_name","");
		PrefsUtil.getInstance(context).putInt("oauth_jifen",0);
		PrefsUtil.getInstance(context).putString("oauth_mail","");
		PrefsUtil.getInstance(context).putString("oauth_profile_img","");
		UiUtil.showToast(context, "注销成功");
		// Prefs are cleared first so updateLoginViews shows the logged-out rows. The restart
		// intent is then started before System.exit ends the process.
		updateLoginViews();//更新页面视图
		restartApp();//重启Apk
		System.exit(0);//结束应用进程

	}

	/**
	 * Logged out, only the login row shows. Logged in, the profile rows show, and the password row
	 * shows only when oauth_type is "base". The invite row shows only when logged in.
	 */
	public void updateLoginViews(){
		if(!PrefsUtil.getInstance(context).getBoolean("oauth_isLogin", false)){

			logoutButton.setVisibility(View.GONE);
			loginLayout.setVisibility(View.VISIBLE);
			headpicLayout.setVisibility(View.GONE);
			nicknameLayout.setVisibility(View.GONE);
			mailLayout.setVisibility(View.GONE);
			genderLayout.setVisibility(View.GONE);
			modifyPwdLayout.setVisibility(View.GONE);
			creditLayout.setVisibility(View.GONE);
			inviteLayout.setVisibility(View.GONE);
		}else {
			logoutButton.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);
			headpicLayout.setVisibility(View.VISIBLE);
			nicknameLayout.setVisibility(View.VISIBLE);
			mailLayout.setVisibility(View.VISIBLE);
			genderLayout.setVisibility(View.VISIBLE);
			// A missing oauth_type falls back to an empty string, which hides the password row.
			if (PrefsUtil.getInstance(context).getString("oauth_type", new String[]{""}).equals("base")){
				modifyPwdLayout.setVisibility(View.VISIBLE);
			}else {
				modifyPwdLayout.setVisibility(View.GONE);
			}
			creditLayout.setVisibility(View.VISIBLE);
			inviteLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 头像选择结果及Umeng第三方登录回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Result code 1 is what SelectPicDialogActivity sends. Any other result skips the avatar
		// path but still reaches the SSO check below.
		if (requestCode == 1 && resultCode == 1 && data != null) {
			avatar = null; // a failed pick must not send the previous pick again
			Uri uri = data.getData();

			// A URI means a gallery pick; no URI means the camera wrote temp.jpg in the app
			// directory.
			if (uri != null) {
				try {
					// A decoding or compression failure leaves avatar null, so nothing is
					// uploaded.
					avatar = BitmapUtils.compressBitmap(MediaStore.Images.Media.getBitmap(this
							.getContentResolver(), uri));
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				File temp = new File(FileUtils.getAppDirectory(), "temp.jpg");
				if (temp.exists() && temp != null) {
					Bitmap bitmap = BitmapUtils.decodeBitmap(temp.getPath());
					// The decoded bitmap is turned by the angle getRotationDegree reads for that
					// path.
					avatar = BitmapUtils.rotateBitmap(
							BitmapUtils.getRotationDegree(temp.getPath()),
							bitmap);

				}

			}
			if (avatar != null) {
				// A null path means saving failed, and the upload is skipped.
				String savePath = BitmapUtils.saveBitmap(avatar);
				Log.i("image111====",String.valueOf(savePath));
				if (savePath != null) {
					RequestParams postData = new RequestParams();
					try {
						// If the saved file is gone, the request still goes out with the uid but
						// without the image.
						postData.put("profileImg", new File(savePath));
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					postData.put("uid",PrefsUtil.getInstance(context).getInt("oauth_uid", 0)+"");
					// 138 tags the upload reply delivered to UserCenterHandler.
					ApiRequests.uploadAvatar(context, handler, 138, postData);
				}

			}
		}
		// Runs for every result, avatar ones included; a null handler means the request code is
		// not one of the login service's codes.
		UMSsoHandler ssoHandler = logoutService.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
	
	

}
