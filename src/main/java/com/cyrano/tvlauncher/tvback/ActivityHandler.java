/*
 * Passes every message delivered to this handler to the activity's handleActivityMessage, after
 * the base Handler's default handling.
 */
package com.cyrano.tvlauncher.tvback;

import android.os.Handler;
import android.os.Message;

final class ActivityHandler extends Handler {

    final TVBackActivity activity;

    ActivityHandler(TVBackActivity tvBackActivity) {
        activity = tvBackActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        activity.handleActivityMessage(message);
    }
}
