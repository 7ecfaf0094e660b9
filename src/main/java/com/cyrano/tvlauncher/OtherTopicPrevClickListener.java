/*
 * Moves the activity's shown option back by one on each click, wrapping from the first option
 * around to the last.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class OtherTopicPrevClickListener implements View.OnClickListener {
	final OtherActivity otherActivity;

	OtherTopicPrevClickListener(OtherActivity otherActivity) {
		this.otherActivity = otherActivity;
	}

	@Override
	public void onClick(View v) {
		String selection = otherActivity.valueText.getText().toString();
		// Text matching no option keeps index 0 and so also jumps to the last; with duplicates the
		// last match wins. E.g. options {A,B,C}: A gives C, C gives B.
		int idx = 0;
		for (int i = 0; i < otherActivity.options.length; i++) {
			if (selection != null && selection.equals(otherActivity.options[i])) {
				idx = i;
			}
		}
		if (idx == 0) {
			otherActivity.valueText.setText(otherActivity.options[otherActivity.options.length - 1]);
		} else {
			otherActivity.valueText.setText(otherActivity.options[idx - 1]);
		}
	}
}
