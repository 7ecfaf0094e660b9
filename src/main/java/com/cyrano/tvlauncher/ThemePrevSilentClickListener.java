/*
 * Click handler that moves SettingPlayActivity's secondValueText one step back through
 * secondValues. It finds the index of the shown text, then shows the previous entry, wrapping from
 * the first entry to the last.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class ThemePrevSilentClickListener implements View.OnClickListener {
    final SettingPlayActivity activity;

    ThemePrevSilentClickListener(SettingPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String text = (String) this.activity.secondValueText.getText();
        int current = 0;
        // The loop never breaks, so with duplicate entries the last match wins; with no match
        // current stays 0.
        for (int i = 0; i < this.activity.secondValues.length; i++) {
            if (text != null && text.equals(this.activity.secondValues[i])) {
                current = i;
            }
        }
        // step back one value, wrapping from the first to the last
        if (current == 0) {
            this.activity.secondValueText.setText(this.activity.secondValues[this.activity.secondValues.length - 1]);
        } else {
            this.activity.secondValueText.setText(this.activity.secondValues[current - 1]);
        }
    }
}
