package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class PayListener implements Response.Listener<String> {
    final EmpowerActivity activity;

    PayListener(EmpowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        this.activity.handlePayResult(response);
    }
}
