/*
 * Click handler that sets SplashActivity's countdown field to 0 each time the bound view is
 * clicked.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SplashClickListener implements View.OnClickListener {
    final SplashActivity splashActivity;

    SplashClickListener(SplashActivity splashActivity2) {
        this.splashActivity = splashActivity2;
    }

    @Override
    public final void onClick(View view) {
        this.splashActivity.countdown = 0;
    }
}
