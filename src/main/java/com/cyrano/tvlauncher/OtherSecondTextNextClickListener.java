/*
 * Advances the text in secondValueView to the next entry of optionValues on each click, wrapping
 * from the last entry back to the first.
 */
package com.cyrano.tvlauncher;

import android.view.View;

/**
 * 切换到下一个选项
 */
final class OtherSecondTextNextClickListener implements View.OnClickListener {
    final OtherActivity activity;

    OtherSecondTextNextClickListener(OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // If the current text matches no option, index stays 0 and the click shows the second
        // option. With options "a", "b", "c" and the text "c", index is 2 and the text wraps to
        // "a".
        int index = 0;
        String oldVal = activity.secondValueView.getText().toString();
        for (int a = 0; a < activity.optionValues.length; a++) {
            if (oldVal != null)
                if (oldVal.equals(activity.optionValues[a]))
                    index = a;
        }

        if (index == activity.optionValues.length - 1) {
            activity.secondValueView.setText(activity.optionValues[0]);
        } else {
            activity.secondValueView.setText(activity.optionValues[index + 1]);
        }
    }
}
