/*
 * Focus listener for the home screen whose onFocusChange has an empty body, so attaching it has no
 * effect on focus changes.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class HomeFocusChangeListener implements View.OnFocusChangeListener {
    final HomeActivity activity;

    HomeFocusChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    }
}
