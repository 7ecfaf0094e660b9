/*
 * Episode item click handler reached through the details listener's activity. A logged-in user
 * starts playback of the clicked position; anyone else is sent to the account screen.
 */
package com.cyrano.tvlauncher.vod;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.UserActivity;
import com.ysxsbk.dazhong.R;
import com.cyrano.tvlauncher.utils.ToastUtils;

final class VodEpisodeClickListener implements AdapterView.OnItemClickListener {
    final VodDetailListener listener;

    VodEpisodeClickListener(VodDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String userName = listener.activity.prefs.getString("userName", null);
        // Login is judged only by a stored userName. Without one, an error toast shows and the
        // account screen opens with a fade transition.
        if (userName != null) {
            listener.activity.requestPlay(position);
        } else {
            ToastUtils.showToast(listener.activity.context, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
            listener.activity.startActivity(new Intent(listener.activity, UserActivity.class));
            listener.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
