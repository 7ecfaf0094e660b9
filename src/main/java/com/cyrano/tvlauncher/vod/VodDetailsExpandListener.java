/*
 * Toggles the details screen between the episode list and the title view: a visible list is hidden
 * in favour of the title, otherwise the list is shown. The description is hidden either way, and
 * updateLayout runs after each switch.
 */
package com.cyrano.tvlauncher.vod;

import android.view.View;

final class VodDetailsExpandListener implements View.OnClickListener {
    final VodDetailsActivity activity;

    VodDetailsExpandListener(VodDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.listLayout.getVisibility() == View.VISIBLE) {
            this.activity.listLayout.setVisibility(View.GONE);
            this.activity.descLayout.setVisibility(View.GONE);
            this.activity.titleLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.listLayout.setVisibility(View.VISIBLE);
            this.activity.descLayout.setVisibility(View.GONE);
            this.activity.titleLayout.setVisibility(View.GONE);
        }
        this.activity.updateLayout();
    }
}
