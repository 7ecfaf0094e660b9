/*
 * On click, advances the subtitle text to the next entry in the activity's options, wrapping from
 * the last back to the first.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class OtherPageNextClickListener implements View.OnClickListener {
    final OtherActivity activity;
    OtherPageNextClickListener(OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String currentSubTitle = activity.subtitleText.getText()
                .toString();
        // Text that matches no option leaves pos at 0, so the second option is shown; with
        // duplicate entries the last match wins.
        int pos = 0;
        for (int i = 0; i < activity.subtitleOptions.length; i++) {
            if (currentSubTitle != null
                    && currentSubTitle.equals(activity.subtitleOptions[i])) {
                pos = i;
            }
        }
        if (pos == activity.subtitleOptions.length - 1) {
            activity.subtitleText.setText(activity.subtitleOptions[0]);
        } else {
            activity.subtitleText.setText(activity.subtitleOptions[pos + 1]);
        }
    }
}
