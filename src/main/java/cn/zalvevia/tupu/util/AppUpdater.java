/*
 * Asks the server whether the installed version code is current and, if not, offers, downloads and
 * opens a new APK. checkForUpdate hands the code and this object's handler to ApiRequests. Every
 * answer, the download's completion included, returns to handleMessage as a message code, so the
 * dialog, the install intent and the listener all run on the handler's thread.
 */
package cn.zalvevia.tupu.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.model.UserProfile;

import java.io.File;

/**
 * 版本检查：有新版本时提示下载APK。每条路径都只回调一次listener：
 * 已是最新版本时传提示文字，其余（取消、下载完成、网络错误）传""。
 */
public class AppUpdater {
	private Context context;
	private UpdateListener listener;
	/**
	 * The no-argument Handler binds to the looper of the thread that builds this object, so an
	 * AppUpdater must be created on a looper thread such as the main thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 115:
				UserProfile info = (UserProfile) msg.obj;
				if (info.getUpdate() == 1) {
					showUpdateDialog(info);
				} else {
					listener.onResult("已经是最新版本了");
				}
				break;
			case 116:// APK已保存
				UiUtil.showToast(context, context.getString(R.string.down_apk_ok));
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(FileUtils.getAppDirectory(), "tupu.apk")),
						"application/vnd.android.package-archive");
				// The context need not be an Activity, and starting an activity from any other
				// kind of context requires FLAG_ACTIVITY_NEW_TASK.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				listener.onResult("");
				break;
			case 101:
			case 103:
				listener.onResult("");
				break;
			}
		}
	};

	public interface UpdateListener {
		void onResult(String message);
	}

	public AppUpdater(Context context, UpdateListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void checkForUpdate() {
		// If the own package cannot be looked up, 0 is sent as the installed version.
		int versionCode = 0;
		try {
			versionCode = getPackageInfo(context).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		ApiRequests.checkVersion(context, handler, versionCode);
	}

	public static String getVersionName(Context context) {
		try {
			return getPackageInfo(context).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
	}

	private void showUpdateDialog(final UserProfile info) {
		// Back and outside taps cannot close the dialog, so one of its two buttons always ends it;
		// the download button reports nothing itself, and its result arrives later as a message.
		new AlertDialog.Builder(context)
				.setTitle("发现新版本 " + info.getVersionName())
				.setMessage(info.getDescription())
				.setCancelable(false)
				.setPositiveButton(R.string.lijixiazai, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						ApiRequests.downloadApk(context, handler, info.getApkUrl());
					}
				})
				.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onResult("");
					}
				}).show();
	}
}
