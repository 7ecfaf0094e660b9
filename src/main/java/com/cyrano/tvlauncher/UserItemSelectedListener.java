/*
 * Keeps the activity's selectedPosition in step with the focused list item. When nothing is
 * selected, the last recorded position is left in place.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

final class UserItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final UserActivity activity;

    UserItemSelectedListener(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.selectedPosition = i;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
