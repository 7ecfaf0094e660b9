/*
 * Click listener that only forwards a button press to the setting activity's nextGift method,
 * whichever view was clicked.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.view.View.OnClickListener;

final class SettingActGiftClickListener implements OnClickListener {
    final SettingActActvity settingActivity;

    SettingActGiftClickListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onClick(View view) {
        this.settingActivity.nextGift();
    }
}
