package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SettingThirdResponseListener implements Response.Listener {
    final SettingActActvity settingActivity;

    SettingThirdResponseListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onResponse(Object obj) {
        this.settingActivity.handleThirdResponse((String) obj);
    }
}
