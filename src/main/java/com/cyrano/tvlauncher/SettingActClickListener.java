package com.cyrano.tvlauncher;

import android.view.View;

final class SettingActClickListener implements View.OnClickListener {
    final SettingActActvity activity;

    SettingActClickListener(SettingActActvity settingActActvity) {
        this.activity = settingActActvity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.open();
    }
}
