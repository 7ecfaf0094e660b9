/*
 * Volley success callback that casts the response to String and passes it to the settings
 * activity's code handler; the request must deliver a String body.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SettingActCodeResponseListener implements Response.Listener {
    final SettingActActvity settingActivity;

    SettingActCodeResponseListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onResponse(Object obj) {
        this.settingActivity.handleCodeResponse((String) obj);
    }
}
