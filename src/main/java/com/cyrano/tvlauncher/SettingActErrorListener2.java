package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SettingActErrorListener2 implements Response.ErrorListener {
    final SettingActActvity activity;

    SettingActErrorListener2(SettingActActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
