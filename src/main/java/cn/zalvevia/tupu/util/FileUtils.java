/*
 * Finds the app's folder on external storage and sums folder sizes; both folder getters create the
 * folder on every call.
 */
package cn.zalvevia.tupu.util;

import android.os.Environment;

import java.io.File;

public class FileUtils {

	/**
	 * The app's folder on external storage (downloaded APK, avatar photo), created when absent.
	 */
	public static String getAppDirectory() {
		return ensureAppDirectory();
	}

	public static String ensureAppDirectory() {
		String path = Environment.getExternalStorageDirectory().getPath() + "/tupu";
		new File(path).mkdirs();
		return path;
	}

	public static long getFolderSize(String path) {
		long size = 0;
		// listFiles gives null for a missing or unreadable path, which then counts as 0;
		// subfolders are summed recursively.
		File[] files = new File(path).listFiles();
		if (files != null) {
			for (File file : files) {
				size += file.isDirectory() ? getFolderSize(file.getPath()) : file.length();
			}
		}
		return size;
	}
}
