/*
 * On click, closes the user activity's open dialog first, then shows its bind-email screen.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class UserBindEmailClickListener implements View.OnClickListener {
    final UserActivity activity;
    UserBindEmailClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.showBindEmail();
    }
}
