/*
 * Volley success listener that passes the raw response of the load request to the activity's
 * handleLoadResponse unchanged.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SettingInvLoadListener implements Response.Listener<String> {
    final SettingInvActivity activity;

    SettingInvLoadListener(SettingInvActivity settingInvActivity) {
        this.activity = settingInvActivity;
    }

    @Override
    public final void onResponse(String str) {
        this.activity.handleLoadResponse(str);
    }
}
