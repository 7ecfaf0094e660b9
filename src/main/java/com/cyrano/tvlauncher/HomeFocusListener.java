/*
 * Focus-change listener bound to a HomeActivity whose callback is empty, so attaching it changes
 * nothing when focus moves.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class HomeFocusListener implements View.OnFocusChangeListener {
    final HomeActivity activity;
    HomeFocusListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }
}
