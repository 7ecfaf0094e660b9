/*
 * Relays messages to the about screen: a message whose what is 1 calls refreshContent on the
 * owning activity, and every other code is ignored.
 */
package com.cyrano.tvlauncher;

import android.os.Handler;
import android.os.Message;

final class AboutActivityHandler extends Handler {
    final AboutActivity activity;

    AboutActivityHandler(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.refreshContent();
                break;
            default:
                break;
        }
    }
}
