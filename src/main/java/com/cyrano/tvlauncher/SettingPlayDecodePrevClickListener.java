/*
 * Click handler that moves the activity's option label back one entry in optionItems, wrapping
 * from the first entry to the last.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SettingPlayDecodePrevClickListener implements View.OnClickListener {
    final SettingPlayActivity activity;

    SettingPlayDecodePrevClickListener(SettingPlayActivity settingPlayActivity) {
        this.activity = settingPlayActivity;
    }

    @Override
    public final void onClick(View v) {
        String optionStr = (String) this.activity.optionTextView.getText();
        int num = 0;
        // Finds the index of the shown text; a later duplicate match overwrites an earlier one,
        // and text matching nothing leaves num at 0.
        for (int i = 0; i < this.activity.optionItems.length; i++) {
            if (optionStr != null && optionStr.equals(this.activity.optionItems[i])) {
                num = i;
            }
        }
        // Index 0 or no match wraps around: with three items, showing the first sets the third.
        if (num == 0) {
            this.activity.optionTextView.setText(this.activity.optionItems[this.activity.optionItems.length - 1]);
            return;
        }
        this.activity.optionTextView.setText(this.activity.optionItems[num - 1]);
    }
}
