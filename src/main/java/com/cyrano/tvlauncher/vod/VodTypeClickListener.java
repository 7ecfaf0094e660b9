/*
 * Click listener that toggles its VodTypeActivity's filter menu, whatever view was clicked.
 */
package com.cyrano.tvlauncher.vod;

import android.view.View;

final class VodTypeClickListener implements View.OnClickListener {
    final VodTypeActivity activity;

    VodTypeClickListener(VodTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleFilterMenu();
    }
}
