/*
 * Click listener that only forwards a button press to the setting activity's checkIn method,
 * whichever view was clicked.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.view.View.OnClickListener;

final class SettingActCheckInClickListener implements OnClickListener {
    final SettingActActvity settingActivity;

    SettingActCheckInClickListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onClick(View view) {
        this.settingActivity.checkIn();
    }
}
