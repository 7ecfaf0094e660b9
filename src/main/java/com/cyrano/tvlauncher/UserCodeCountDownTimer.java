/*
 * Three-minute countdown that keeps UserActivity's send-code button disabled and shows the
 * remaining seconds on it. When it ends, the button text is restored, the button is enabled again
 * and the activity's resetCode runs.
 */
package com.cyrano.tvlauncher;

import android.os.CountDownTimer;

import com.ysxsbk.dazhong.R;

final class UserCodeCountDownTimer extends CountDownTimer {
    final UserActivity activity;

    public UserCodeCountDownTimer(UserActivity activity) {
        // 180000 ms total with 1000 ms ticks gives 180 ticks of one second.
        super(180000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // The order puts the label back and re-enables the button before resetCode runs.
        this.activity.sendCodeButton.setText(R.string.send_code);
        this.activity.sendCodeButton.setFocusable(true);
        this.activity.sendCodeButton.setEnabled(true);
        this.activity.resetCode();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.activity.sendCodeButton.setFocusable(false);
        this.activity.sendCodeButton.setEnabled(false);
        // Integer division shows whole seconds, e.g. 179500 ms left displays 179秒.
        this.activity.sendCodeButton.setText((millisUntilFinished / 1000L) + "秒");
    }
}
