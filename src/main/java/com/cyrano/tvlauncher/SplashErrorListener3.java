/*
 * Volley error callback that reports any failed SplashActivity request by sending message code 9
 * to the activity's handler, which decides the next step.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SplashErrorListener3 implements Response.ErrorListener {
    final SplashActivity activity;

    SplashErrorListener3(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.activity.handler.sendEmptyMessage(9);
    }
}
