package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SearchErrorListener2
        implements Response.ErrorListener {

    final SearchActivity activity;

    SearchErrorListener2(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
    }
}
