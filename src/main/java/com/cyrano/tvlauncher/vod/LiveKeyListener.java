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
            if (!activity.inSubMenu && activity.inMainMenu) {
                activity.menuDialog.dismiss();
                return false;
            }
            activity.inMainMenu = true;
            activity.inSubMenu = false;
            activity.menuList.setAdapter(new LiveMenuAdapter(activity, ChannelData.getItems(0), 5, Boolean.valueOf(activity.inSubMenu)));
            return false;
        }
        return false;
    }
}
