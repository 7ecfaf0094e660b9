package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeErrorListener3 implements Response.ErrorListener {
    final HomeActivity activity;
    HomeErrorListener3(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
