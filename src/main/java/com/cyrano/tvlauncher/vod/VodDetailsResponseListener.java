package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;

final class VodDetailsResponseListener implements Response.Listener {
    final VodDetailsActivity activity;
    final int position;

    VodDetailsResponseListener(VodDetailsActivity activity2, int i) {
        activity = activity2;
        position = i;
    }

    @Override
    public final void onResponse(Object obj) {
        activity.handlePlayCheck((String) obj, position);
    }
}
