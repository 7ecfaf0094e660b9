/*
 * Closes the activity's popup when the Back key is pressed on the view it is attached to.
 */
package com.cyrano.tvlauncher.tvback;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements View.OnKeyListener {

    final TVBackActivity activity;

    BackKeyListener(TVBackActivity tvBackActivity) {
        activity = tvBackActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Key-up events are ignored, so the popup is dismissed once per press rather than twice.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.popup.dismiss();
        }
        // Returning false lets the key event go on to the view's normal handling.
        return false;
    }
}
