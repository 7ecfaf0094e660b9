/*
 * Key listener for the live menu dialog: it acts only on Back and never consumes an event, so the
 * dialog's own handling still runs.
 */
package com.cyrano.tvlauncher.vod;

import android.view.KeyEvent;
import android.view.View;

import com.cyrano.tvlauncher.utils.ChannelData;
import com.cyrano.tvlauncher.vod.adapter.LiveMenuAdapter;

final class LiveKeyListener implements View.OnKeyListener {
    final LivePlayerActivity activity;

    LiveKeyListener(LivePlayerActivity activity) { this.activity = activity; }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only key-down events act, so one press triggers the Back logic once rather than on both
        // down and up.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            return false;
        }
        // Back closes the menu from its top level, otherwise goes back to the top level
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!activity.inSubMenu && activity.inMainMenu) {
                activity.menuDialog.dismiss();
                return false;
            }
            // From a submenu, Back switches the flags to the main menu and refills the list with
            // the group 0 items.
            activity.inMainMenu = true;
            activity.inSubMenu = false;
            activity.menuList.setAdapter(new LiveMenuAdapter(activity, ChannelData.getItems(0), 5, Boolean.valueOf(activity.inSubMenu)));
            return false;
        }
        return false;
    }
}
