package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeErrorListener4 implements Response.ErrorListener {
    final HomeActivity activity;

    HomeErrorListener4(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
