package com.cyrano.tvlauncher;

import android.content.Intent;
import android.view.View;

/**
 * 其他设置：打开应用管理
 */
final class AppManageClickListener implements View.OnClickListener {
	final OtherActivity activity;

	AppManageClickListener(OtherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, AppManageActivity.class));
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
