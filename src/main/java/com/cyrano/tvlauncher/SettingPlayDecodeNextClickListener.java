/*
 * Click handler that advances the activity's cycle value label to the next entry of cycleValues,
 * wrapping from the last back to the first.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SettingPlayDecodeNextClickListener implements View.OnClickListener {

	final SettingPlayActivity activity;
	
	SettingPlayDecodeNextClickListener(SettingPlayActivity paramSettingPlayActivity)
	{

		this.activity = paramSettingPlayActivity;
	}

	@Override
	public void onClick(View paramView) {
		String str = (String) activity.cycleValueView.getText();
		// A null or unmatched label keeps i at 0, so the click shows cycleValues[1]. With one
		// entry, 0 is also the last index and the label stays put.
		int i = 0;
		for (int j = 0; j < activity.cycleValues.length; j++) {
			if ((str != null) && (str.equals(activity.cycleValues[j]))) {
				i = j;
			}
		}

		if (i == activity.cycleValues.length - 1)
			activity.cycleValueView.setText(activity.cycleValues[0]);
		else
			activity.cycleValueView.setText(activity.cycleValues[(i + 1)]);
	}
}
