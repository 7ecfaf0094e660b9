package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class HomeThirdResponseListener implements Response.Listener {
    final HomeActivity homeActivity;

    HomeThirdResponseListener(HomeActivity homeActivity2) {
        this.homeActivity = homeActivity2;
    }

    @Override
    public final void onResponse(Object obj) {
        this.homeActivity.handleThirdResponse((String) obj);
    }
}
