package com.cyrano.tvlauncher.vod;

import android.view.KeyEvent;
import android.view.View;

import com.cyrano.tvlauncher.utils.ChannelData;
import com.cyrano.tvlauncher.vod.adapter.LiveMenuAdapter;

final class LiveKeyListener implements View.OnKeyListener {
    final LivePlayerActivity activity;

    LiveKeyListener(LivePlayerActivity activity) { this.activity = activity; }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 1 = ACTION_UP
        if (keyEvent.getAction() == 1) {
            return false;
        }
        // 4 = KEYCODE_BACK: close the menu from its top level, otherwise go back to the top level
        if (i == 4) {
            if (!activity.isSubMenu && activity.isMainMenu) {
                activity.menuWindow.dismiss();
                return false;
            }
            activity.isMainMenu = true;
            activity.isSubMenu = false;
            activity.menuListView.setAdapter(new LiveMenuAdapter(activity, ChannelData.getMenuItems(0), 5, Boolean.valueOf(activity.isSubMenu)));
            return false;
        }
        return false;
    }
}
