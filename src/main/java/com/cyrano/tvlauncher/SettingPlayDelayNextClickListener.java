/*
 * Advances the shown option to the next entry in options on each click, wrapping from the last
 * back to the first.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SettingPlayDelayNextClickListener implements View.OnClickListener {
	final SettingPlayActivity activity;

	SettingPlayDelayNextClickListener(SettingPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String delay = (String) activity.optionText.getText();
		// Stays 0 when the text matches no option, so the click then shows options[1].
		int index = 0;
		for (int i = 0; i < activity.options.length; i++) {
			if (delay != null && delay.equals(activity.options[i])) {
				index = i;
			}
		}
		if (index == activity.options.length - 1) {
			activity.optionText.setText(activity.options[0]);
		} else {
			activity.optionText.setText(activity.options[index + 1]);
		}
	}
}
