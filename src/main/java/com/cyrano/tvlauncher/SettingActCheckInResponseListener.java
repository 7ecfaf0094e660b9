/*
 * Volley success callback that casts the response to String and hands it to the settings
 * activity's check-in handler; the request must deliver a String body.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SettingActCheckInResponseListener implements Response.Listener {
    final SettingActActvity settingActivity;

    SettingActCheckInResponseListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onResponse(Object obj) {
        this.settingActivity.handleCheckInResponse((String) obj);
    }
}
