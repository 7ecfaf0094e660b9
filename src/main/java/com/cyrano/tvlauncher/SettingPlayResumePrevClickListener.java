/*
 * Moves the text in the activity's valueView back to the previous entry of valueOptions, wrapping
 * from the first entry to the last.
 */
package com.cyrano.tvlauncher;

import android.view.View;

/**
 * 切换到上一个选项
 */
final class SettingPlayResumePrevClickListener implements View.OnClickListener {
    final SettingPlayActivity activity;

    SettingPlayResumePrevClickListener(SettingPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String oldVal = (String) activity.valueView.getText();
        // Text that matches no entry leaves index at 0, so it wraps to the last option; if entries
        // repeat, the last match wins.
        int index = 0;
        for (int a = 0; a < activity.valueOptions.length; a++) {
            if (oldVal != null)
                if (oldVal.equals(activity.valueOptions[a]))
                    index = a;
        }
        // For example, with four options, index 0 goes to option 3.
        if (index == 0) {
            activity.valueView.setText(activity.valueOptions[activity.valueOptions.length - 1]);
        } else {
            activity.valueView.setText(activity.valueOptions[index - 1]);
        }
    }
}
