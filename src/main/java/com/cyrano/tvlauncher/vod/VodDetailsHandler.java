/*
 * Maps status codes sent to VodDetailsActivity's handler to error toasts and, for account
 * problems, to another screen. Codes 1 and 10 only show a toast. Code 2 opens EmpowerActivity,
 * codes 6 to 9 open UserActivity, and any other code is ignored.
 */
package com.cyrano.tvlauncher.vod;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cyrano.tvlauncher.EmpowerActivity;
import com.cyrano.tvlauncher.UserActivity;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

/**
 * 消息处理
 */
final class VodDetailsHandler extends Handler {
	
	final VodDetailsActivity activity;
	VodDetailsHandler(VodDetailsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		
		switch (msg.what) {
		case 1://请求失败
			ToastUtils.showToast(activity.context, R.string.request_failure, R.drawable.toast_err);
			break;
		// Only this code opens EmpowerActivity.
		case 2://账号到期
			ToastUtils.showToast(activity.context, R.string.Account_expiration, R.drawable.toast_err);
			activity.startActivity(new Intent(activity.context, EmpowerActivity.class));
			break;
		case 6://断开连接
			ToastUtils.showToast(activity.context, R.string.disconnect, R.drawable.toast_err);
			activity.startActivity(new Intent(activity.context, UserActivity.class));
			break;
		case 7://账号被禁用
			ToastUtils.showToast(activity.context, R.string.Account_has_been_disabled, R.drawable.toast_err);
			activity.startActivity(new Intent(activity.context, UserActivity.class));
			break;
		case 8://账号信息错误
			ToastUtils.showToast(activity.context, R.string.Account_information_error, R.drawable.toast_err);
			activity.startActivity(new Intent(activity.context, UserActivity.class));
			break;
		// Account information has expired; like codes 6 to 8, it sends the user to UserActivity.
		case 9:
			ToastUtils.showToast(activity.context, R.string.Account_information_has_expired, R.drawable.toast_err);
			activity.startActivity(new Intent(activity.context, UserActivity.class));
			break;
		// Uses the shut icon instead of the error icon and stays on the current screen.
		case 10:
			ToastUtils.showToast(activity.context, R.string.request_failures, R.drawable.toast_shut);
			break;
		default:
			break;
		}
	}
}
