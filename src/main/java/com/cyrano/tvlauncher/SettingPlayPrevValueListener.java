/*
 * Click handler that steps the displayed setting back to the previous entry of the activity's
 * value list, wrapping from the first entry to the last.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SettingPlayPrevValueListener implements View.OnClickListener {
    final SettingPlayActivity activity;

    SettingPlayPrevValueListener(SettingPlayActivity settingPlayActivity) {
        this.activity = settingPlayActivity;
    }

    @Override
    public final void onClick(View v) {
        String timeStr = (String) this.activity.valueTextView.getText();
        // Starting at 0 means text matching no entry is treated like the first one. With repeated
        // values, the last match wins.
        int num = 0;
        for (int i = 0; i < this.activity.valueItems.length; i++) {
            if (timeStr != null && timeStr.equals(this.activity.valueItems[i])) {
                num = i;
            }
        }
        // Example with values {a, b, c}: a gives index 0 and wraps to c, while c gives index 2 and
        // shows b.
        if (num == 0) {
            this.activity.valueTextView.setText(this.activity.valueItems[this.activity.valueItems.length - 1]);
            return;
        }
        this.activity.valueTextView.setText(this.activity.valueItems[num - 1]);
    }
}
