/*
 * Click handler that opens the history screen only when a user name is stored, and otherwise sends
 * the user to log in.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class HomeHistoryClickListener implements OnClickListener {
    final HomeActivity homeActivity;

    HomeHistoryClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        // The login state is re-read from preferences on every click and cached in the activity's
        // userName field, so a login made since the last click is seen; an absent key gives null.
        this.homeActivity.userName = this.homeActivity.preferences.getString("userName", null);
        // With no stored user name, a toast asks the user to log in and UserActivity starts
        // instead; the early return skips the history screen.
        if (this.homeActivity.userName == null) {
            ToastUtils.showToast(this.homeActivity.context, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
            this.homeActivity.startActivity(new Intent(this.homeActivity.context, UserActivity.class));
            return;
        }
        this.homeActivity.startActivity(new Intent(this.homeActivity, HistoryActivity.class));
        // Replaces the default transition with the platform fade animations, and must come right
        // after startActivity to apply to it.
        this.homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
