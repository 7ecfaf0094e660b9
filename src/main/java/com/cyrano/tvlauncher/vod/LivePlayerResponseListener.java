/*
 * Volley success callback that passes each response body string unchanged to the live player
 * activity's handleResponse method, which decides what to do with it.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;

final class LivePlayerResponseListener implements Response.Listener<String> {
    final LivePlayerActivity activity;

    LivePlayerResponseListener(LivePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.handleResponse(response);
    }
}
