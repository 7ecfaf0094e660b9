/*
 * Click handler that steps the activity's option label back one entry in its options array,
 * wrapping from the first entry to the last.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class OtherPagePrevClickListener implements View.OnClickListener {
    final OtherActivity activity;

    OtherPagePrevClickListener(OtherActivity paramOtherActivity) {
        this.activity = paramOtherActivity;
    }

    @Override
    public void onClick(View paramView) {
        String str = activity.optionText.getText().toString();
        // An unmatched or null label leaves i at 0, and with duplicate entries the last match
        // wins.
        int i = 0;
        for (int j = 0; j < activity.options.length; j++) {
            if ((str != null) && (str.equals(activity.options[j]))) {
                i = j;
            }
        }

        // Index 0 wraps to the end. With three options, options[0] becomes options[2] and
        // options[2] becomes options[1].
        if (i == 0)
            activity.optionText.setText(activity.options[(activity.options.length - 1)]);
        else
            activity.optionText.setText(activity.options[(i - 1)]);
    }
}
