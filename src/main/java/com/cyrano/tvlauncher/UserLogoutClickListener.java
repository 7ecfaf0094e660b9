/*
 * Click handler that dismisses UserActivity's dialog field and only then runs the activity's
 * logout confirmation step.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class UserLogoutClickListener implements View.OnClickListener {
    final UserActivity activity;

    UserLogoutClickListener(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dialog.dismiss();
        this.activity.confirmLogout();
    }
}
