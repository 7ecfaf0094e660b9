package com.cyrano.tvlauncher.view;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

/**
 * 显示服务器下发的公告
 */
final class ServiceMessageHandler extends Handler {
	final MyService service;

	ServiceMessageHandler(MyService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 && !TextUtils.isEmpty(service.noticeText)) {
			ToastUtils.showToast(service, service.noticeText, R.drawable.toast_smile);
		}
	}
}
