/*
 * Volley error callback for the TV station activity that does nothing on failure, so errors are
 * neither shown nor retried.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class TvStationErrorListener implements ErrorListener {
    final TvStationActivity activity;

    TvStationErrorListener(TvStationActivity tvStationActivity) {
        this.activity = tvStationActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
