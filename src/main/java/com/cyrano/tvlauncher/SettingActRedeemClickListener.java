/*
 * Click handler that calls redeem on the SettingActActvity it was built with, whatever view was
 * clicked.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class SettingActRedeemClickListener implements View.OnClickListener {
    final SettingActActvity activity;

    SettingActRedeemClickListener(SettingActActvity settingActActvity) {
        this.activity = settingActActvity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.redeem();
    }
}
