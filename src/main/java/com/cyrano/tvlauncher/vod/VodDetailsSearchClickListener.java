/*
 * Click handler on the VOD details screen that opens the search screen for the current title,
 * passing TYPE as ALL and the title as NAME, then swaps the default transition for a fade.
 */
package com.cyrano.tvlauncher.vod;

import android.content.Intent;
import android.view.View;

final class VodDetailsSearchClickListener
        implements android.view.View.OnClickListener {

    final VodDetailsActivity activity;

    VodDetailsSearchClickListener(VodDetailsActivity voddetailsactivity) {
        activity = voddetailsactivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, com.cyrano.tvlauncher.vod.SearchActivity.class);
        intent.putExtra("TYPE", "ALL");
        intent.putExtra("NAME", activity.vodName);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
