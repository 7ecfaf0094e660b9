package com.cyrano.tvlauncher.vod;

import android.os.Handler;
import android.os.Message;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

/**
 * 分类页消息：1 请求失败
 */
final class VodTypeHandler extends Handler {
	final VodTypeActivity activity;

	VodTypeHandler(VodTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.loading = false;
			ToastUtils.showToast(activity.context, R.string.request_failure, R.drawable.toast_err);
		}
	}
}
