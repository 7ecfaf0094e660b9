/*
 * Cycles a setting value through the activity's options array when the left or right D-pad key
 * goes down, and switches the matching arrow image to its focused drawable on key down and back to
 * its normal drawable on key up. The current value is read from the activity's value text and
 * matched against the options to find its index, and moving past either end wraps around.
 */
package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

import com.ysxsbk.dazhong.R;

final class ArrowKeyListener3 implements View.OnKeyListener {
    final SettingPlayActivity activity;

    ArrowKeyListener3(SettingPlayActivity settingPlayActivity) {
        this.activity = settingPlayActivity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        String charSequence = (String) this.activity.valueText.getText();
        if (keyEvent.getAction() == 0) {
            int i2;
            // Code 21 is KeyEvent.KEYCODE_DPAD_LEFT and 22 is KEYCODE_DPAD_RIGHT.
            switch (i) {
                case 21:
                    // If the text is null or matches no option the index stays 0, so a left press
                    // jumps to the last option; with options A, B, C, text "B" gives A and text
                    // "A" gives C.
                    i2 = 0;
                    for (int i3 = 0; i3 < this.activity.options.length; i3++) {
                        if (charSequence != null && charSequence.equals(this.activity.options[i3])) {
                            i2 = i3;
                        }
                    }
                    if (i2 == 0) {
                        this.activity.valueText.setText(this.activity.options[this.activity.options.length - 1]);
                    } else {
                        this.activity.valueText.setText(this.activity.options[i2 - 1]);
                    }
                    this.activity.leftArrow.setImageResource(R.drawable.select_left_arrows_f);
                    break;
                case 22:
                    i2 = 0;
                    for (int i4 = 0; i4 < this.activity.options.length; i4++) {
                        if (charSequence != null && charSequence.equals(this.activity.options[i4])) {
                            i2 = i4;
                        }
                    }
                    // Right wraps the other way: with three options, index 2 goes to options[0],
                    // and unmatched text (index 0) goes to options[1].
                    if (i2 == this.activity.options.length - 1) {
                        this.activity.valueText.setText(this.activity.options[0]);
                    } else {
                        this.activity.valueText.setText(this.activity.options[i2 + 1]);
                    }
                    this.activity.rightArrow.setImageResource(R.drawable.select_right_arrows_f);
                    break;
            }
        } else if (keyEvent.getAction() == 1) {
            switch (i) {
                case 21:
                    this.activity.leftArrow.setImageResource(R.drawable.select_left_arrows_n);
                    break;
                case 22:
                    this.activity.rightArrow.setImageResource(R.drawable.select_right_arrows_n);
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's default key handling still
        // runs.
        return false;
    }
}
