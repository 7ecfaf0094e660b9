/*
 * Key listener that closes UserActivity's popup dialog when the Back key is pressed.
 */
package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

final class UserDialogKeyListener implements View.OnKeyListener {
    final UserActivity activity;

    UserDialogKeyListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Acting only on key-down keeps one Back press to one dismiss; both paths return false so
        // the event still reaches other handlers.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            return false;
        }
        if (i == KeyEvent.KEYCODE_BACK) {
            this.activity.popupDialog.dismiss();
        }
        return false;
    }
}
