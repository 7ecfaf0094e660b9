/*
 * Click handler that tells the owning activity's cache manager to clear, passing 0, then confirms
 * with a smile toast.
 */
package com.cyrano.tvlauncher;

import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class ClearFollowClickListener implements View.OnClickListener {
    final ClearActivity activity;

    ClearFollowClickListener(ClearActivity paramClearActivity) {
        this.activity = paramClearActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.activity.cacheManager.clear(0);

        // The success toast follows the call every time, and clear's outcome is not checked.
        ToastUtils.showToast(activity.context, R.string.Successfully_cleared_drama_tracking_records, R.drawable.toast_smile);
    }
}
