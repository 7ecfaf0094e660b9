package com.cyrano.tvlauncher.utils;

import android.content.Context;

/**
 * 处理上传的文件：安装上传的应用
 */
final class ApkInstaller {
	private final Context context;

	ApkInstaller(Context context) {
		this.context = context;
	}

	void install(String path) {
		ToastUtils.installApk(context, path);
	}
}
