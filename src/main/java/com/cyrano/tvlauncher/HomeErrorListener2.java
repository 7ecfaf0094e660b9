package com.cyrano.tvlauncher;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class HomeErrorListener2 implements ErrorListener {
    final HomeActivity activity;

    HomeErrorListener2(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
