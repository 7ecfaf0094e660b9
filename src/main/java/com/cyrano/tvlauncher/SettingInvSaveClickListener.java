package com.cyrano.tvlauncher;

import android.view.View;

/**
 * 网络设置：保存
 */
final class SettingInvSaveClickListener implements View.OnClickListener {
    final SettingInvActivity activity;

    SettingInvSaveClickListener(SettingInvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.save();
    }
}
