/*
 * Volley error callback that hands each failed request's VolleyError unchanged to
 * SplashActivity.onRequestError, so the splash screen handles request errors in one place.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SplashErrorListener2 implements Response.ErrorListener {
    final SplashActivity activity;

    SplashErrorListener2(SplashActivity paramSplashActivity) {
        this.activity = paramSplashActivity;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError) {
        activity.onRequestError(paramVolleyError);
    }
}
