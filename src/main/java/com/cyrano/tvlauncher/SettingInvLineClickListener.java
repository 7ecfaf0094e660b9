package com.cyrano.tvlauncher;

import android.view.View;

/**
 * 网络设置：切换到上一条/下一条线路
 */
final class SettingInvLineClickListener implements View.OnClickListener {
    final SettingInvActivity activity;
    final int step;

    SettingInvLineClickListener(SettingInvActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        this.activity.stepLine(this.step);
    }
}
