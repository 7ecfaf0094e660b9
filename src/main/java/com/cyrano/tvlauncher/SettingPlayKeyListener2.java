/*
 * Key listener that lets left and right D-pad presses cycle the value in the SettingPlayActivity's
 * valueText through its options array, wrapping at both ends. On key down it finds the index of
 * the current text, moves one step and shows the highlighted arrow image. On key up it restores
 * the normal arrow image. It returns false for every event, so the key is never consumed and other
 * handling still runs.
 */
package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

import com.ysxsbk.dazhong.R;

final class SettingPlayKeyListener2 implements OnKeyListener {
    final SettingPlayActivity settingPlayActivity;

    SettingPlayKeyListener2(SettingPlayActivity settingPlayActivity) {
        this.settingPlayActivity = settingPlayActivity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        String str = (String) this.settingPlayActivity.valueText.getText();
        int i2;
        // Action 0 is KeyEvent.ACTION_DOWN and 1 is ACTION_UP; key codes 21 and 22 are
        // KEYCODE_DPAD_LEFT and KEYCODE_DPAD_RIGHT.
        switch (keyEvent.getAction()) {
            case 0:
                int i3;
                switch (i) {
                    case 21:
                        i2 = 0;
                        // The scan keeps the last matching index, and if nothing matches i2 stays
                        // 0, so an unknown value steps left to the last option.
                        for (i3 = 0; i3 < this.settingPlayActivity.options.length; i3++) {
                            if (str != null && str.equals(this.settingPlayActivity.options[i3])) {
                                i2 = i3;
                            }
                        }
                        // Left wraps from index 0 to the end: with options {"A","B","C"}, "A"
                        // becomes "C" and "B" becomes "A".
                        if (i2 == 0) {
                            this.settingPlayActivity.valueText.setText(this.settingPlayActivity.options[this.settingPlayActivity.options.length - 1]);
                        } else {
                            this.settingPlayActivity.valueText.setText(this.settingPlayActivity.options[i2 - 1]);
                        }
                        this.settingPlayActivity.leftArrowButton.setImageResource(R.drawable.select_left_arrows_f);
                        break;
                    case 22:
                        i2 = 0;
                        i3 = 0;
                        while (i3 < this.settingPlayActivity.options.length) {
                            if (str != null && str.equals(this.settingPlayActivity.options[i3])) {
                                i2 = i3;
                            }
                            i3++;
                        }
                        // Right wraps from the last index to 0: with {"A","B","C"}, "C" becomes
                        // "A" and "B" becomes "C". An unmatched value leaves i2 at 0 and moves to
                        // options[1], or stays on options[0] when there is only one option.
                        if (i2 == this.settingPlayActivity.options.length - 1) {
                            this.settingPlayActivity.valueText.setText(this.settingPlayActivity.options[0]);
                        } else {
                            this.settingPlayActivity.valueText.setText(this.settingPlayActivity.options[i2 + 1]);
                        }
                        this.settingPlayActivity.rightArrowButton.setImageResource(R.drawable.select_right_arrows_f);
                        break;
                }
                return false;
            case 1:
                switch (i) {
                    case 21:
                        // Key up only swaps the arrow images back to their normal state; any other
                        // key code leaves the view untouched.
                        this.settingPlayActivity.leftArrowButton.setImageResource(R.drawable.select_left_arrows_n);
                        break;
                    case 22:
                        this.settingPlayActivity.rightArrowButton.setImageResource(R.drawable.select_right_arrows_n);
                        break;
                    default:
                        break;
                }
                return false;
            default:
                return false;
        }
    }
}
