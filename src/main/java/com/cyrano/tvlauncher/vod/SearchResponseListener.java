/*
 * Passes a Volley response, cast to String, to the search activity along with the position fixed
 * when the listener was built.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;

final class SearchResponseListener implements Response.Listener {

    final SearchActivity activity;
    final int position;

    SearchResponseListener(SearchActivity a, int i) {
        super();
        activity = a;
        position = i;
    }

    public final void onResponse(Object obj)
    {
    	activity.handleResult((String)obj, position);
    }
}
