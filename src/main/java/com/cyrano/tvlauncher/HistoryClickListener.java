/*
 * Click handler that opens the history screen only for a logged-in user. Without a stored user
 * name it shows an error toast and opens the user screen instead.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class HistoryClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HistoryClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The user name is re-read from preferences on every click and written into the activity
        // field, so a login made elsewhere takes effect at once.
        this.activity.userName = this.activity.sharedPreferences.getString("userName", null);
        if (this.activity.userName == null) {
            ToastUtils.showToast(this.activity.context, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
            this.activity.startActivity(new Intent(this.activity.context, UserActivity.class));
            return;
        }
        // The fade transition applies only here, since the login redirect path returns before it.
        this.activity.startActivity(new Intent(this.activity, HistoryActivity.class));
        this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
