/*
 * Key handler that cycles the activity's theme label through themeValues with the D-pad left and
 * right keys. On key down it moves forward or back with wrap-around, shows the pressed arrow's
 * focused image, and then shows a success toast. On key up, the arrow reverts to its normal image.
 */
package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class SettingPlayThemeKeyListener implements View.OnKeyListener {
    final SettingPlayActivity activity;

    SettingPlayThemeKeyListener(SettingPlayActivity paramSettingPlayActivity) {
        this.activity = paramSettingPlayActivity;
    }

    @Override
    public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
        String str = (String) activity.themeValueView.getText();

        if (paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int intExtras = 0;
            // Other keys return false here, which also skips the toast below.
            switch (paramInt) {
                default:
                    return false;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // A null or unmatched label leaves intExtras at 0, and the last duplicate
                    // match wins.
                    for (int i = 0; i < activity.themeValues.length; i++)
                        if ((str != null) && (str.equals(activity.themeValues[i])))
                            intExtras = i;

                    // Right on the last theme wraps to themeValues[0].
                    if (intExtras == activity.themeValues.length - 1)
                        activity.themeValueView.setText(activity.themeValues[0]);
                    else
                        activity.themeValueView.setText(activity.themeValues[(intExtras + 1)]);

                    activity.themeRightButton.setImageResource(R.drawable.select_right_arrows_f);
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    for (int i = 0; i < activity.themeValues.length; i++) {
                        if ((str != null) && (str.equals(activity.themeValues[i]))) {
                            intExtras = i;
                        }

                    }

                    // Left on the first theme, or on an unmatched label, wraps to the last theme.
                    if (intExtras == 0) {
                        activity.themeValueView.setText(activity.themeValues[(activity.themeValues.length - 1)]);
                    }
                    else {
                        activity.themeValueView.setText(activity.themeValues[(intExtras - 1)]);
                    }

                    activity.themeLeftButton.setImageResource(R.drawable.select_left_arrows_f);
                    break;
            }

            // This is reached only after a left or right key down changed the label, so each
            // key-down event, repeats included, shows the toast.
            ToastUtils.showToast(activity.context, R.string.Theme_successful, R.drawable.toast_smile);

        }else if (paramKeyEvent.getAction() == KeyEvent.ACTION_UP) {
            switch (paramInt) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    activity.themeLeftButton.setImageResource(R.drawable.select_left_arrows_n);

                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    activity.themeRightButton.setImageResource(R.drawable.select_right_arrows_n);
                    break;

            }
        }
        // Always false, leaving the key event unconsumed.
        return false;
    }
}
