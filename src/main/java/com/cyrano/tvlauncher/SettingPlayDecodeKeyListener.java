/*
 * Key handler that cycles the activity's play value label through playValues with the D-pad left
 * and right keys. On key down, right moves to the next value and left to the previous, wrapping at
 * both ends, and the pressed arrow shows its focused image. On key up, that arrow returns to its
 * normal image.
 */
package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

import com.ysxsbk.dazhong.R;

final class SettingPlayDecodeKeyListener implements View.OnKeyListener {
    final SettingPlayActivity activity;

    SettingPlayDecodeKeyListener(SettingPlayActivity paramSettingPlayActivity) {
        this.activity = paramSettingPlayActivity;
    }

    @Override
    public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
        String str = (String) activity.playValueView.getText();

        if (paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int intExtras = 0;
            // On key down, any key other than left or right returns false at once and leaves the
            // label and images unchanged.
            switch (paramInt) {
                default:
                    return false;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // A null or unmatched label leaves intExtras at 0, so right then shows
                    // playValues[1]. With duplicate entries the last match wins.
                    for (int i = 0; i < activity.playValues.length; i++)
                        if ((str != null) && (str.equals(activity.playValues[i])))
                            intExtras = i;

                    // Example with four values: on playValues[3], right wraps to playValues[0].
                    if (intExtras == activity.playValues.length - 1)
                        activity.playValueView.setText(activity.playValues[0]);
                    else
                        activity.playValueView.setText(activity.playValues[(intExtras + 1)]);

                    activity.playRightButton.setImageResource(R.drawable.select_right_arrows_f);
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    for (int i = 0; i < activity.playValues.length; i++) {
                        if ((str != null) && (str.equals(activity.playValues[i]))) {
                            intExtras = i;
                        }

                    }

                    // Index 0 wraps to the last value, and so does an unmatched label. On
                    // playValues[2], left shows playValues[1].
                    if (intExtras == 0) {
                        activity.playValueView.setText(activity.playValues[(activity.playValues.length - 1)]);
                    }
                    else {
                        activity.playValueView.setText(activity.playValues[(intExtras - 1)]);
                    }

                    activity.playLeftButton.setImageResource(R.drawable.select_left_arrows_f);
                    break;
            }

        }else if (paramKeyEvent.getAction() == KeyEvent.ACTION_UP) {
            switch (paramInt) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    activity.playLeftButton.setImageResource(R.drawable.select_left_arrows_n);

                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    activity.playRightButton.setImageResource(R.drawable.select_right_arrows_n);
                    break;

            }
        }
        // Returning false leaves the event unconsumed, so the framework's default key handling
        // still runs.
        return false;
    }
}
