package com.cyrano.tvlauncher.utils;

import android.content.Context;

/**
 * 处理上传的文件：安装上传的应用
 */
final class TextProcessor {
	private final Context context;

	TextProcessor(Context context) {
		this.context = context;
	}

	void process(String path) {
		ToastUtils.installApk(context, path);
	}
}
