/*
 * Stores each successful Volley response on SplashActivity.responseText and calls
 * SplashActivity.onServerResponse when the body holds content.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SplashResponseListener implements Response.Listener {
    final SplashActivity activity;

    SplashResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        this.activity.responseText = (String) response;
        // responseText is overwritten before the check, so even an empty body replaces it, but
        // onServerResponse runs only when the body is neither empty nor the text null.
        if (!this.activity.responseText.equals("") && !this.activity.responseText.equals("null") && this.activity.responseText != null) {
            SplashActivity.onServerResponse(this.activity);
        }
    }
}
