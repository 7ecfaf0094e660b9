/*
 * Volley success listener that hands the raw response string, unchanged, to
 * HomeActivity.handleLoginResponse.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class HomeResponseListener2 implements Response.Listener<String> {
    final HomeActivity activity;

    HomeResponseListener2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.handleLoginResponse(response);
    }
}
