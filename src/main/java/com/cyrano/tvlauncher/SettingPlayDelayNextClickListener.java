package com.cyrano.tvlauncher;

import android.view.View;

final class SettingPlayDelayNextClickListener implements View.OnClickListener {
	final SettingPlayActivity activity;

	SettingPlayDelayNextClickListener(SettingPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String otherNumVipEnableStr = (String) activity.optionText.getText();
		int otherNumVipEnabled = 0;
		for (int i = 0; i < activity.options.length; i++) {
			if (otherNumVipEnableStr != null && otherNumVipEnableStr.equals(activity.options[i])) {
				otherNumVipEnabled = i;
			}
		}
		if (otherNumVipEnabled == activity.options.length - 1) {
			activity.optionText.setText(activity.options[0]);
		} else {
			activity.optionText.setText(activity.options[otherNumVipEnabled + 1]);
		}
	}
}
