/*
 * Volley error callback bound to a VodTypeActivity; a failed request is received and ignored
 * without touching the activity.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VodFilterErrorListener implements Response.ErrorListener {
    final VodTypeActivity activity;

    VodFilterErrorListener(VodTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
