/*
 * Cycles the activity's second option view through its secondOptions array, one step forward per
 * click, by finding the shown text's index and setting the next entry.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SettingPlayResumeNextClickListener implements View.OnClickListener {
    final SettingPlayActivity settingPlayActivity;

    SettingPlayResumeNextClickListener(SettingPlayActivity settingPlayActivity2) {
        this.settingPlayActivity = settingPlayActivity2;
    }

    @Override
    public final void onClick(View view) {
        String selectedAltNext = (String) this.settingPlayActivity.secondOptionView.getText();
        // Stays 0 for null or unmatched text, so the click shows secondOptions[1]; with duplicates
        // the later index is used, and with a single option the text stays on it.
        int location = 0;
        for (int i = 0; i < this.settingPlayActivity.secondOptions.length; i++) {
            if (selectedAltNext != null && selectedAltNext.equals(this.settingPlayActivity.secondOptions[i])) {
                location = i;
            }
        }
        // Advance one option, wrapping from the last to the first
        if (location == this.settingPlayActivity.secondOptions.length - 1) {
            this.settingPlayActivity.secondOptionView.setText(this.settingPlayActivity.secondOptions[0]);
        } else {
            this.settingPlayActivity.secondOptionView.setText(this.settingPlayActivity.secondOptions[location + 1]);
        }
    }
}
