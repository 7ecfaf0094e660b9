/*
 * Volley success callback that casts the response to a String and hands it to
 * SplashActivity.handleResponse; a non-String response would throw ClassCastException.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SplashResponseListener2 implements Response.Listener {
    final SplashActivity splashActivity;

    SplashResponseListener2(SplashActivity splashActivity2) {
        this.splashActivity = splashActivity2;
    }

    @Override
    public final void onResponse(Object obj) {
        this.splashActivity.handleResponse((String) obj);
    }
}
