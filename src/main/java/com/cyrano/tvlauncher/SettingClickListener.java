package com.cyrano.tvlauncher;

import android.view.View;

final class SettingClickListener implements View.OnClickListener {
	final SettingActActvity settingActActvity;

	SettingClickListener(SettingActActvity settingActActvity) {
		this.settingActActvity = settingActActvity;
	}

	@Override
	public void onClick(View arg0) {
		settingActActvity.getGestureCode();
	}
}
