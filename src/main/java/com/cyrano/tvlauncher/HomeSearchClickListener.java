/*
 * Search button handler that opens SearchActivity over all content types, or sends the user to log
 * in first.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.SearchActivity;
import com.ysxsbk.dazhong.R;

final class HomeSearchClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeSearchClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Re-read from preferences on every click, so a login made since the activity started is
        // seen; null means no login, giving an error toast and UserActivity.
        this.activity.userName = this.activity.preferences.getString("userName", null);
        if (this.activity.userName == null) {
            ToastUtils.showToast(this.activity.context, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
            this.activity.startActivity(new Intent(this.activity.context, UserActivity.class));
            return;
        }
        Intent intent = new Intent(this.activity, SearchActivity.class);
        intent.putExtra("TYPE", "ALL");
        this.activity.startActivity(intent);
        // Called after startActivity so the fade applies to this launch.
        this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
