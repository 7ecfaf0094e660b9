package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SettingResponseListener implements Response.Listener<String> {
    final SettingActActvity activity;
    SettingResponseListener(SettingActActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        activity.onSettingResponse(result);
    }
}
