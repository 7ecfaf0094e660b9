/*
 * Lets D-pad left and right step the activity's tvValue text backwards or forwards through its
 * options array, wrapping around at both ends. The pressed arrow shows its focused image until key
 * up restores the normal one. All state lives in the activity, and this listener only holds the
 * reference. It returns false for each event, so nothing is consumed.
 */
package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

import com.ysxsbk.dazhong.R;

final class SettingPlayDelayKeyListener implements View.OnKeyListener {
    final SettingPlayActivity activity;

    SettingPlayDelayKeyListener(SettingPlayActivity settingPlayActivity) {
        this.activity = settingPlayActivity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The cast requires the TextView to hold its text as a String; another CharSequence type
        // would throw ClassCastException here.
        String valueOf = (String) this.activity.tvValue.getText();
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (i) {
                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    int index = 0;
                    // Searches the options for the index of the shown text. Duplicates resolve to
                    // the last match, and no match or null text leaves index 0.
                    for (int j = 0; j < this.activity.options.length; j++) {
                        if (valueOf != null && valueOf.equals(this.activity.options[j])) {
                            index = j;
                        }
                    }
                    // wrap around to the last option
                    if (index == 0) {
                        // With four options and index 0, left wraps to options[3]; index 2 would
                        // select options[1].
                        this.activity.tvValue.setText(this.activity.options[this.activity.options.length - 1]);
                    } else {
                        this.activity.tvValue.setText(this.activity.options[index - 1]);
                    }
                    this.activity.leftArrow.setImageResource(R.drawable.select_left_arrows_f);
                    return false;
                }
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    int index = 0;
                    for (int j = 0; j < this.activity.options.length; j++) {
                        if (valueOf != null && valueOf.equals(this.activity.options[j])) {
                            index = j;
                        }
                    }
                    // wrap around to the first option
                    if (index == this.activity.options.length - 1) {
                        // With four options and index 3, right wraps to options[0]. Text that
                        // matches no option counts as index 0 and moves to options[1].
                        this.activity.tvValue.setText(this.activity.options[0]);
                    } else {
                        this.activity.tvValue.setText(this.activity.options[index + 1]);
                    }
                    this.activity.rightArrow.setImageResource(R.drawable.select_right_arrows_f);
                    return false;
                }
            }
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            switch (i) {
                // Key up only resets the arrow drawables; the value set on key down stays.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    this.activity.leftArrow.setImageResource(R.drawable.select_left_arrows_n);
                    return false;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    this.activity.rightArrow.setImageResource(R.drawable.select_right_arrows_n);
                    return false;
            }
        }
        return false;
    }
}
