/*
 * Handles a click on a VOD category item. A user with no stored userName gets a login prompt and
 * is sent to UserActivity with a fade transition. Otherwise the details for the clicked position
 * are opened.
 */
package com.cyrano.tvlauncher.vod;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.UserActivity;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class VodTypeItemClickListener implements AdapterView.OnItemClickListener {
    final VodTypeActivity activity;

    VodTypeItemClickListener( VodTypeActivity vodTypeActivity) {
        this.activity = vodTypeActivity;
    }

    @Override 
    public final void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        String userName = this.activity.sp.getString("userName", null);
        // Only a missing userName blocks the click, so an empty stored name still goes on to
        // openDetails.
        if (userName == null) {
            ToastUtils.showToast(this.activity.context, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
            this.activity.startActivity(new Intent(this.activity, UserActivity.class));
            this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        }
        this.activity.openDetails(position);
    }
}
