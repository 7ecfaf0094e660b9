/*
 * Handles Back presses in the live-TV settings popup, using the player's isSubMenu and isTopMenu
 * flags to return from a submenu to the top option list, or to close the popup from the top level.
 */
package com.cyrano.tvlauncher.tvlive;

import android.view.KeyEvent;
import android.view.View;

import com.cyrano.tvlauncher.tvlive.adapter.SettingMenuAdapter;
import com.cyrano.tvlauncher.utils.LiveSettings;

final class SettingMenuKeyListener implements View.OnKeyListener {
    final TVLivePlayer player;

    SettingMenuKeyListener(TVLivePlayer tVLivePlayer) {
        this.player = tVLivePlayer;
    }

    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Key-up events are ignored, so each press acts once, on key-down.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            return false;
        }
        if (i == KeyEvent.KEYCODE_BACK) {
            if (this.player.isSubMenu) {
                this.player.isTopMenu = true;
                this.player.isSubMenu = false;
                // The flags are reset first, so the new adapter is given isSubMenu as false.
                this.player.settingListView.setAdapter(new SettingMenuAdapter(this.player, LiveSettings.getOptionItems(0), 5, this.player.isSubMenu));
            } else if (this.player.isTopMenu) {
                this.player.settingsPopup.dismiss();
            }
        }
        // Always returns false, leaving the event unconsumed so default handling still runs.
        return false;
    }
}
