package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class HomeDetailResponseListener implements Response.Listener {
    final HomeActivity homeActivity;

    HomeDetailResponseListener(HomeActivity homeActivity2) {
        this.homeActivity = homeActivity2;
    }

    @Override
    public final void onResponse(Object obj) {
        this.homeActivity.handleDetailResponse((String) obj);
    }
}
