/*
 * Hands each successful Volley response body, unchanged, to the settings activity's
 * handleUserResponse method.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SettingActUserResponseListener implements Response.Listener<String> {
    final SettingActActvity activity;
    SettingActUserResponseListener(SettingActActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        activity.handleUserResponse(result);
    }
}
