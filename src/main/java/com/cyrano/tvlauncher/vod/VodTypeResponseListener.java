/*
 * Volley success callback that passes each response string unchanged to VodTypeActivity's
 * handleResponse.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;

final class VodTypeResponseListener implements Response.Listener<String> {
    final VodTypeActivity activity;

    VodTypeResponseListener(VodTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.handleResponse(response);
    }
}
