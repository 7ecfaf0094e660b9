/*
 * Volley success callback that casts the response to a String and passes it, with the position
 * given at construction, to handlePlayCheck.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;

final class VodDetailsResponseListener implements Response.Listener {
    final VodDetailsActivity activity;
    final int position;

    VodDetailsResponseListener(VodDetailsActivity activity, int i) {
        this.activity = activity;
        position = i;
    }

    @Override
    public final void onResponse(Object obj) {
        activity.handlePlayCheck((String) obj, position);
    }
}
