/*
 * Handles a click by calling the activity's cacheManager.clear(2), then shows the
 * playback-record-cleared toast with a smile icon.
 */
package com.cyrano.tvlauncher;

import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class ClearHistoryClickListener implements View.OnClickListener {
    final ClearActivity activity;

    ClearHistoryClickListener(ClearActivity clearActivity) {
        this.activity = clearActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.cacheManager.clear(2);
        // The toast is shown as soon as clear returns, without checking any result.
        ToastUtils.showToast(this.activity.context, R.string.Playback_record_cleaning_successful, R.drawable.toast_smile);
    }
}
