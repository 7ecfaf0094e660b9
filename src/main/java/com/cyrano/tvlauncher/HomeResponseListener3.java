/*
 * Volley success callback that passes the response body to the home activity's login response
 * handling.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.Listener;

final class HomeResponseListener3 implements Listener {
    final HomeActivity activity;

    HomeResponseListener3(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        // A response that is not a String throws ClassCastException here.
        String str = (String) obj;
        this.activity.handleLoginResponse(str);
    }
}
