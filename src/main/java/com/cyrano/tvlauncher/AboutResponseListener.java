package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class AboutResponseListener implements Response.Listener<String> {
    final AboutActivity activity;

    AboutResponseListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        this.activity.handleAboutResponse(response);
    }
}
