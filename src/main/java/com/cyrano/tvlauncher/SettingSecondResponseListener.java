package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SettingSecondResponseListener implements Response.Listener {
    final SettingActActvity settingActivity;

    SettingSecondResponseListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onResponse(Object obj) {
        this.settingActivity.handleSecondResponse((String) obj);
    }
}
