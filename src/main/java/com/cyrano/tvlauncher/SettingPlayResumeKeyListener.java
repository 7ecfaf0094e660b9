/*
 * Key handler that cycles the activity's spinner value label through spinnerValues with the D-pad.
 * On key down, right advances and left steps back, both wrapping around, and the pressed arrow
 * switches to its focused image. On key up, the matching arrow goes back to normal.
 */
package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

import com.ysxsbk.dazhong.R;

final class SettingPlayResumeKeyListener implements View.OnKeyListener {
    final SettingPlayActivity activity;

    SettingPlayResumeKeyListener(SettingPlayActivity paramSettingPlayActivity) {
        this.activity = paramSettingPlayActivity;
    }

    @Override
    public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
        // The label text is the only position state, and it is looked up again on each event.
        String str = (String) activity.spinnerValueView.getText();

        if (paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int intExtras = 0;
            switch (paramInt) {
                // Key down on any other key returns false before any label or image change.
                default:
                    return false;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // If the label is null or matches no entry, intExtras stays 0. If it matches
                    // several entries, the last one wins.
                    for (int i = 0; i < activity.spinnerValues.length; i++)
                        if ((str != null) && (str.equals(activity.spinnerValues[i])))
                            intExtras = i;

                    // With values a, b, c: right on c shows a, and right on a shows b.
                    if (intExtras == activity.spinnerValues.length - 1)
                        activity.spinnerValueView.setText(activity.spinnerValues[0]);
                    else
                        activity.spinnerValueView.setText(activity.spinnerValues[(intExtras + 1)]);

                    activity.spinnerRightButton.setImageResource(R.drawable.select_right_arrows_f);
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    for (int i = 0; i < activity.spinnerValues.length; i++) {
                        if ((str != null) && (str.equals(activity.spinnerValues[i]))) {
                            intExtras = i;
                        }

                    }

                    // With values a, b, c: left on a, or on an unmatched label, shows c, and left
                    // on b shows a.
                    if (intExtras == 0) {
                        activity.spinnerValueView.setText(activity.spinnerValues[(activity.spinnerValues.length - 1)]);
                    }
                    else {
                        activity.spinnerValueView.setText(activity.spinnerValues[(intExtras - 1)]);
                    }

                    activity.spinnerLeftButton.setImageResource(R.drawable.select_left_arrows_f);
                    break;
            }

        }else if (paramKeyEvent.getAction() == KeyEvent.ACTION_UP) {
            // Key up restores the normal image only for the arrow of the released key.
            switch (paramInt) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    activity.spinnerLeftButton.setImageResource(R.drawable.select_left_arrows_n);

                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    activity.spinnerRightButton.setImageResource(R.drawable.select_right_arrows_n);
                    break;

            }
        }
        // The event is never consumed here, so default handling continues.
        return false;
    }
}
