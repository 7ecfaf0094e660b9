/*
 * Click handler that moves the activity's displayed theme to the previous entry in its values
 * array, wrapping around, then shows a success toast.
 */
package com.cyrano.tvlauncher;

import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class SettingPlayThemePrevClickListener implements View.OnClickListener {
    final SettingPlayActivity activity;

    SettingPlayThemePrevClickListener(SettingPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String text = (String) this.activity.valueText.getText();
        // If the text is null or matches no entry, current stays 0 and the click lands on the last
        // value; with duplicate entries, the last match wins.
        int current = 0;
        for (int i = 0; i < this.activity.values.length; i++) {
            if (text != null && text.equals(this.activity.values[i])) {
                current = i;
            }
        }
        // step back one value, wrapping from the first to the last
        if (current == 0) {
            // With three values and values[0] shown, this displays values[2].
            this.activity.valueText.setText(this.activity.values[this.activity.values.length - 1]);
        } else {
            this.activity.valueText.setText(this.activity.values[current - 1]);
        }
        ToastUtils.showToast(this.activity.context, R.string.Theme_successful, R.drawable.toast_smile);
    }
}
