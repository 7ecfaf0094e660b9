/*
 * Skip button handler that sets the splash activity's countdown field to 0 and does nothing else.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SplashSkipClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashSkipClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.countdown = 0;
    }
}
