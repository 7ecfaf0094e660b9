package com.cyrano.tvlauncher.vod;

import android.view.View;

final class VodTypeClickListener implements View.OnClickListener {
    final VodTypeActivity activity;

    VodTypeClickListener(VodTypeActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleFilterMenu();
    }
}
