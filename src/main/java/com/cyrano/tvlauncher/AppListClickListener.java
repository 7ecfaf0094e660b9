package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

/**
 * 应用管理：点击应用弹出菜单
 */
final class AppListClickListener implements AdapterView.OnItemClickListener {
    final AppManageActivity activity;

    AppListClickListener(AppManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.showMenu(this.activity.apps.get(position).packageName);
    }
}
