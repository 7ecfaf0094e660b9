/*
 * Volley error callback for VodTypeActivity that drops the error and sends empty message 1 to the
 * activity's handler.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VodTypeErrorListener implements Response.ErrorListener {
    final VodTypeActivity activity;

    VodTypeErrorListener(VodTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.handler.sendEmptyMessage(1);
    }
}
