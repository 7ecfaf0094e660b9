package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SettingFirstResponseListener implements Response.Listener {
    final SettingActActvity settingActivity;

    SettingFirstResponseListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onResponse(Object obj) {
        this.settingActivity.handleFirstResponse((String) obj);
    }
}
