/*
 * Volley error listener for the splash request that ignores the error details and calls
 * onRequestError on the splash activity.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 启动请求失败时的处理
 */
final class SplashErrorListener implements Response.ErrorListener {
    final SplashActivity activity;

    SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.onRequestError();
    }
}
