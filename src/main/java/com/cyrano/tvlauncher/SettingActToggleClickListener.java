/*
 * Click listener that routes every click, whatever the view, to handleToggleClick on the
 * SettingActActvity it was built with.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.view.View.OnClickListener;

final class SettingActToggleClickListener implements OnClickListener {
    final SettingActActvity settingActivity;

    SettingActToggleClickListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onClick(View view) {
        this.settingActivity.handleToggleClick();
    }
}
