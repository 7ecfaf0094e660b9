/*
 * Runs the activity's updateView when it receives message code 1. This lets other threads trigger
 * a view refresh by sending what = 1 to this handler's looper.
 */
package com.cyrano.tvlauncher;

import android.os.Handler;
import android.os.Message;

final class SettingInvHandler extends Handler {
    final SettingInvActivity activity;

    SettingInvHandler(SettingInvActivity settingInvActivity) {
        this.activity = settingInvActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                this.activity.updateView();
                return;
            // All other message codes are ignored.
            default:
                return;
        }
    }
}
