package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SettingErrorListener2 implements Response.ErrorListener {
    final SettingActActvity settingActivity;

    SettingErrorListener2(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
