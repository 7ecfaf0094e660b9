package com.cyrano.tvlauncher;

import android.view.View;
import android.view.View.OnClickListener;

final class SettingActOptionClickListener implements OnClickListener {
    final SettingActActvity settingActivity;

    SettingActOptionClickListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onClick(View view) {
        this.settingActivity.handleOptionClick();
    }
}
