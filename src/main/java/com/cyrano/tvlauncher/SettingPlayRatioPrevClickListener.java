/*
 * Click handler that moves the activity's speed label back one entry in speedItems, wrapping from
 * the first entry to the last.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SettingPlayRatioPrevClickListener implements View.OnClickListener {
    final SettingPlayActivity activity;

    SettingPlayRatioPrevClickListener(SettingPlayActivity settingPlayActivity) {
        this.activity = settingPlayActivity;
    }

    @Override
    public final void onClick(View v) {
        String timeStr = (String) this.activity.speedTextView.getText();
        int num = 0;
        // Finds the index of the shown text; a later duplicate match overwrites an earlier one,
        // and unmatched text leaves num at 0.
        for (int i = 0; i < this.activity.speedItems.length; i++) {
            if (timeStr != null && timeStr.equals(this.activity.speedItems[i])) {
                num = i;
            }
        }
        // Index 0 or no match wraps around: with four items, showing the first sets the fourth.
        if (num == 0) {
            this.activity.speedTextView.setText(this.activity.speedItems[this.activity.speedItems.length - 1]);
            return;
        }
        this.activity.speedTextView.setText(this.activity.speedItems[num - 1]);
    }
}
