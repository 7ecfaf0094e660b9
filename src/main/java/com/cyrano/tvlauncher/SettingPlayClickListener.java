/*
 * Click handler that opens SettingPlayActivity from the HomeActivity and replaces the default
 * transition with the platform fade-in and fade-out animations.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.view.View;

final class SettingPlayClickListener implements View.OnClickListener {
    final HomeActivity activity;
    SettingPlayClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SettingPlayActivity.class);
        activity.startActivity(intent);
        // overridePendingTransition has to come right after startActivity to apply to that
        // transition.
        activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

    }
}
