/*
 * Click handler that opens the user screen with a fade transition on any click. No stored login is
 * required beforehand.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.view.View;

final class OpenUserClickListener implements View.OnClickListener {
    final HomeActivity activity;

    OpenUserClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, UserActivity.class));
        this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
