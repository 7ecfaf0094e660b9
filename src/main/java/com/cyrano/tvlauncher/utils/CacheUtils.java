package com.cyrano.tvlauncher.utils;

import android.content.Context;

import java.io.File;

/**
 * 清除应用缓存目录
 */
public final class CacheUtils {
	public static void clearCache(Context context) {
		delete(context.getCacheDir());
	}

	private static void delete(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				delete(file);
			}
			file.delete();
		}
	}
}
