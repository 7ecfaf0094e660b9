/*
 * Receives Volley error callbacks for a HomeActivity request; the handler takes no action, so a
 * failed request leaves the activity unchanged.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeDeviceErrorListener implements Response.ErrorListener {
    final HomeActivity activity;
    HomeDeviceErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
