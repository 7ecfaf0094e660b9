/*
 * Moves the text in the activity's firstValueView on to the next entry of optionValues, wrapping
 * from the last entry back to the first.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.TextView;

/**
 * 切换到下一个选项
 */
final class OtherTopicNextClickListener implements View.OnClickListener {
    final OtherActivity activity;

    OtherTopicNextClickListener(OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // If the text matches no entry, index stays 0, so the second entry is shown; if entries
        // repeat, the last match wins.
        int index = 0;
        String oldVal = activity.firstValueView.getText().toString();
        for (int a = 0; a < activity.optionValues.length; a++) {
            if (oldVal != null)
                if (oldVal.equals(activity.optionValues[a]))
                    index = a;
        }

        // For example, with three options, index 2 wraps to option 0.
        if (index == activity.optionValues.length - 1) {
            activity.firstValueView.setText(activity.optionValues[0]);
        } else {
            activity.firstValueView.setText(activity.optionValues[index + 1]);
        }
    }
}
