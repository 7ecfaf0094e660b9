/*
 * Handles a click on the clear-collection control: it calls the owning ClearActivity's cache
 * manager clear with argument 1, then shows a success toast with a smile icon.
 */
package com.cyrano.tvlauncher;

import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class ClearCollectionClickListener implements View.OnClickListener {
    final ClearActivity activity;

    ClearCollectionClickListener(ClearActivity clearActivity) {
        this.activity = clearActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.cacheManager.clear(1);
        ToastUtils.showToast(this.activity.context, R.string.Collection_record_cleaning_successful, R.drawable.toast_smile);
    }
}
