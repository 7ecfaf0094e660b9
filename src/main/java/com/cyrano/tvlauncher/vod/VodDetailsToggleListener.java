/*
 * Toggles the details screen between the description and the title view: a visible description is
 * hidden in favour of the title, otherwise the description is shown. The episode list is hidden
 * either way, and unlike the expand listener no layout update follows.
 */
package com.cyrano.tvlauncher.vod;

import android.view.View;

final class VodDetailsToggleListener implements View.OnClickListener {
    final VodDetailsActivity activity;

    VodDetailsToggleListener(VodDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.descLayout.getVisibility() == View.VISIBLE) {
            this.activity.descLayout.setVisibility(View.GONE);
            this.activity.titleLayout.setVisibility(View.VISIBLE);
            this.activity.listLayout.setVisibility(View.GONE);
            return;
        }
        this.activity.listLayout.setVisibility(View.GONE);
        this.activity.descLayout.setVisibility(View.VISIBLE);
        this.activity.titleLayout.setVisibility(View.GONE);
    }
}
