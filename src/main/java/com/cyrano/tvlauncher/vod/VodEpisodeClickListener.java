package com.cyrano.tvlauncher.vod;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.UserActivity;
import com.ysxsbk.dazhong.R;
import com.cyrano.tvlauncher.utils.ToastUtils;

final class VodEpisodeClickListener implements AdapterView.OnItemClickListener {
    final VodEpisodeHolder holder;

    VodEpisodeClickListener(VodEpisodeHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String userName = holder.activity.prefs.getString("userName", null);
        if (userName != null) {
            holder.activity.requestPlay(position);
        } else {
            ToastUtils.showToast(holder.activity.context, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
            holder.activity.startActivity(new Intent(holder.activity, UserActivity.class));
            holder.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
