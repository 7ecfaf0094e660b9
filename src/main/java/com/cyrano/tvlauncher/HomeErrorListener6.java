/*
 * Volley error callback bound to the home activity; its handler body is empty, so a failed request
 * causes no visible reaction here.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeErrorListener6 implements Response.ErrorListener {
    final HomeActivity activity;

    HomeErrorListener6(HomeActivity paramHomeActivity) {
        super();
        activity = paramHomeActivity;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError) {
    }
}
