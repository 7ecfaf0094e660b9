/*
 * Hands each click on the attached view to the settings activity's code request, ignoring which
 * view was clicked.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SettingActCodeClickListener implements View.OnClickListener {
	final SettingActActvity settingActActvity;

	SettingActCodeClickListener(SettingActActvity settingActActvity) {
		this.settingActActvity = settingActActvity;
	}

	@Override
	public void onClick(View arg0) {
		settingActActvity.requestCode();
	}
}
