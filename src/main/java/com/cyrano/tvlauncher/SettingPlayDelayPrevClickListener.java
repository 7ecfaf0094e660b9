/*
 * On click, moves the option text one entry back through the activity's options array, finding the
 * current position by matching the displayed text.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SettingPlayDelayPrevClickListener implements View.OnClickListener {
    final SettingPlayActivity activity;
    SettingPlayDelayPrevClickListener(SettingPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // getText is cast to String here. Text that matches no option leaves pos at 0, so the wrap
        // below shows the last option, for example index 2 of three.
        String currentChannel = (String) activity.optionText.getText();
        int pos = 0;
        for (int i = 0; i < activity.options.length; i++) {
            if (currentChannel != null && currentChannel.equals(activity.options[i])) {
                pos = i;
            }
        }
        // Step back, wrapping from the first option to the last
        if (pos == 0) {
            activity.optionText.setText(activity.options[activity.options.length - 1]);
        } else {
            activity.optionText.setText(activity.options[pos - 1]);
        }
    }
}
