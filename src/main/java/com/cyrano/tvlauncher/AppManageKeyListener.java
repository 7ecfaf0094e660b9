/*
 * Key listener that closes AppManageActivity's app dialog when the Back key is pressed.
 */
package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

final class AppManageKeyListener implements View.OnKeyListener {
    final AppManageActivity activity;

    AppManageKeyListener(AppManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only key-down events act, so one Back press dismisses the dialog once; both paths return
        // false, leaving the event unconsumed for other handlers.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            return false;
        }
        if (i == KeyEvent.KEYCODE_BACK) {
            this.activity.appDialog.dismiss();
        }
        return false;
    }
}
