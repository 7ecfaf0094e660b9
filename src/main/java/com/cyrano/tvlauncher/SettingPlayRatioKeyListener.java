/*
 * Key handler that cycles the activity's alt value label through altValues with the D-pad. Key
 * down on right goes forward and on left goes back, wrapping at either end, and switches that
 * arrow to its focused image. Key up on the same key restores the normal image.
 */
package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

import com.ysxsbk.dazhong.R;

final class SettingPlayRatioKeyListener implements View.OnKeyListener {
    final SettingPlayActivity activity;

    SettingPlayRatioKeyListener(SettingPlayActivity paramSettingPlayActivity) {
        this.activity = paramSettingPlayActivity;
    }

    @Override
    public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
        // The label is read for every action, but only key down uses it.
        String str = (String) activity.altValueView.getText();

        if (paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int intExtras = 0;
            switch (paramInt) {
                // Keys other than left and right are passed on untouched on key down.
                default:
                    return false;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // The position is found by linear search. A null or unmatched label counts as
                    // index 0, and with duplicates the last match is used.
                    for (int i = 0; i < activity.altValues.length; i++)
                        if ((str != null) && (str.equals(activity.altValues[i])))
                            intExtras = i;

                    // On the last of three values, right wraps to altValues[0]. Otherwise it shows
                    // the next index.
                    if (intExtras == activity.altValues.length - 1)
                        activity.altValueView.setText(activity.altValues[0]);
                    else
                        activity.altValueView.setText(activity.altValues[(intExtras + 1)]);

                    activity.altRightButton.setImageResource(R.drawable.select_right_arrows_f);
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    for (int i = 0; i < activity.altValues.length; i++) {
                        if ((str != null) && (str.equals(activity.altValues[i]))) {
                            intExtras = i;
                        }

                    }

                    // From index 0, or from an unmatched label, left wraps to altValues[length -
                    // 1].
                    if (intExtras == 0) {
                        activity.altValueView.setText(activity.altValues[(activity.altValues.length - 1)]);
                    }
                    else {
                        activity.altValueView.setText(activity.altValues[(intExtras - 1)]);
                    }

                    activity.altLeftButton.setImageResource(R.drawable.select_left_arrows_f);
                    break;
            }

        }else if (paramKeyEvent.getAction() == KeyEvent.ACTION_UP) {
            // Only the arrow images change on key up; the label keeps the value set on key down.
            switch (paramInt) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    activity.altLeftButton.setImageResource(R.drawable.select_left_arrows_n);

                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    activity.altRightButton.setImageResource(R.drawable.select_right_arrows_n);
                    break;

            }
        }
        // False is returned on every path, so the event keeps propagating to other handlers.
        return false;
    }
}
