/*
 * Volley success callback that forwards the response, cast to String, to the home activity's
 * device handler; the request must deliver a String.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class HomeDeviceResponseListener implements Response.Listener {
    final HomeActivity homeActivity;

    HomeDeviceResponseListener(HomeActivity homeActivity2) {
        this.homeActivity = homeActivity2;
    }

    @Override
    public final void onResponse(Object obj) {
        this.homeActivity.handleDeviceResponse((String) obj);
    }
}
