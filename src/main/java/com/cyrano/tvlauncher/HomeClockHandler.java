/*
 * Forwards every message this handler receives to the home activity's clock callback, after the
 * default Handler processing.
 */
package com.cyrano.tvlauncher;

import android.os.Handler;
import android.os.Message;

final class HomeClockHandler extends Handler {
    final HomeActivity activity;
    HomeClockHandler(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.onClockMessage(msg);
    }
}
