package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class HomeLoadResponseListener implements Response.Listener {
    final HomeActivity homeActivity;

    HomeLoadResponseListener(HomeActivity homeActivity2) {
        this.homeActivity = homeActivity2;
    }

    @Override
    public final void onResponse(Object obj) {
        this.homeActivity.handleLoadResponse((String) obj);
    }
}
