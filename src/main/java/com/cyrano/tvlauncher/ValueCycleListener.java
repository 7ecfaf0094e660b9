/*
 * Handles clicks by advancing the activity's text view to the next entry of its values array,
 * wrapping to the first. The current entry is found by comparing the displayed text against each
 * value.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class ValueCycleListener implements View.OnClickListener {
	final SettingPlayActivity activity;

	ValueCycleListener(SettingPlayActivity settingPlayActivity) {
		this.activity = settingPlayActivity;
	}

	// Shows the next value, wrapping around to the first after the last one
	@Override
	public final void onClick(View v) {
		final String val = (String) this.activity.textView.getText();
		// If the text matches no value, p stays 0, so the second value is shown; with duplicates
		// the last match wins. For example, values {"A","B","C"} with "C" shown gives p = 2, so
		// "A" is shown next.
		int p = 0;
		for (int i = 0; i < this.activity.values.length; i++) {
			if (val != null && val.equals(this.activity.values[i])) {
				p = i;
			}
		}
		if (p == this.activity.values.length - 1) {
			this.activity.textView.setText(this.activity.values[0]);
		} else {
			this.activity.textView
					.setText(this.activity.values[p + 1]);
		}
	}
}
