/*
 * Forwards every click on the attached view to the activity's openVip method, ignoring which view
 * was clicked.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SettingActVipClickListener implements View.OnClickListener {
    final SettingActActvity activity;

    SettingActVipClickListener(SettingActActvity settingActActvity) {
        this.activity = settingActActvity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openVip();
    }
}
