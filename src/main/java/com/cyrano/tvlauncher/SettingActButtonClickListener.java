package com.cyrano.tvlauncher;

import android.view.View;
import android.view.View.OnClickListener;

final class SettingActButtonClickListener implements OnClickListener {
    final SettingActActvity settingActivity;

    SettingActButtonClickListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onClick(View view) {
        this.settingActivity.handleButtonClick();
    }
}
