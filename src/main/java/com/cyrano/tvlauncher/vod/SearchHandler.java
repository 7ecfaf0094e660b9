package com.cyrano.tvlauncher.vod;

import android.os.Handler;
import android.os.Message;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

/** 搜索请求失败（1）：收起加载，提示 */
final class SearchHandler extends Handler {
	final SearchActivity activity;

	SearchHandler(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			SearchActivity.dismissLoading();
			ToastUtils.showToast(activity.context, R.string.request_failure, R.drawable.toast_err);
		}
	}
}
