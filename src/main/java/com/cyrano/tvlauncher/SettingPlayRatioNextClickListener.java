/*
 * Cycles the activity's first option view through its firstOptions array, one step forward per
 * click, reading the activity's fields afresh each time so it follows any change to them.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SettingPlayRatioNextClickListener implements View.OnClickListener {
    final SettingPlayActivity settingPlayActivity;

    SettingPlayRatioNextClickListener(SettingPlayActivity settingPlayActivity2) {
        this.settingPlayActivity = settingPlayActivity2;
    }

    @Override
    public final void onClick(View view) {
        String selectedNext = (String) this.settingPlayActivity.firstOptionView.getText();
        // Stays 0 when the shown text is null or matches no option, so that click shows
        // firstOptions[1]; if a string appears twice, the later index wins.
        int location = 0;
        for (int i = 0; i < this.settingPlayActivity.firstOptions.length; i++) {
            if (selectedNext != null && selectedNext.equals(this.settingPlayActivity.firstOptions[i])) {
                location = i;
            }
        }
        // Advance one option, wrapping from the last to the first
        if (location == this.settingPlayActivity.firstOptions.length - 1) {
            this.settingPlayActivity.firstOptionView.setText(this.settingPlayActivity.firstOptions[0]);
        } else {
            this.settingPlayActivity.firstOptionView.setText(this.settingPlayActivity.firstOptions[location + 1]);
        }
    }
}
