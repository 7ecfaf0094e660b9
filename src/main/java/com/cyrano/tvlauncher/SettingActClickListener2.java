package com.cyrano.tvlauncher;

import android.view.View;

final class SettingActClickListener2 implements View.OnClickListener {
    final SettingActActvity activity;

    SettingActClickListener2(SettingActActvity settingActActvity) {
        this.activity = settingActActvity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.redeem();
    }
}
