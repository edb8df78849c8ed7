/*
 * Maps a URL to its file without checking that it exists; the folder is made in the constructor,
 * so every new DiskCache calls mkdirs again.
 */
package cn.zalvevia.tupu.util;

import android.content.Context;

import java.io.File;

/**
 * The offline download's picture files: one file per URL (named by the URL's md5) in the app's
 * cache folder "lixian".
 */
public class DiskCache {
	private File cacheDir;

	public DiskCache(Context context) {
		cacheDir = new File(context.getCacheDir(), "lixian");
		cacheDir.mkdirs();
	}

	public File getCacheFile(String url) {
		return new File(cacheDir, CommonUtils.md5(url));
	}
}
