/*
 * Volley success callback that forwards the response, cast to String, to the home activity's
 * notice handler; the request must deliver a String.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class HomeNoticeResponseListener implements Response.Listener {
    final HomeActivity homeActivity;

    HomeNoticeResponseListener(HomeActivity homeActivity2) {
        this.homeActivity = homeActivity2;
    }

    @Override
    public final void onResponse(Object obj) {
        this.homeActivity.handleNoticeResponse((String) obj);
    }
}
