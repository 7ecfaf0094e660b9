/*
 * Handles clicks in the two-level settings list. In the top menu, position p picks a setting: it
 * records p in settingMenuIndex and swaps the list adapter to that setting's options, fetched from
 * LiveSettings with key p + 1. In the sub-menu, the click is read against settingMenuIndex. Decode
 * mode, aspect ratio, a play preference or a delay time is written to SharedPreferences, the
 * matching static index is set, the player applies the change and the list is refreshed.
 */
package com.cyrano.tvlauncher.tvlive;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.tvlive.adapter.SettingMenuAdapter;
import com.cyrano.tvlauncher.utils.LiveSettings;

final class SettingsItemClickListener implements AdapterView.OnItemClickListener {

    final TVLivePlayer player;

    SettingsItemClickListener(TVLivePlayer player) {
        this.player = player;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view,
                                  int position, long id) {
        // Both flags are switched before the switch statement, so the next click is read as an
        // option choice. A top-level position above 3 still flips them but sets no adapter.
        if (this.player.isTopMenu) {
            // Top-level menu: open the options of the chosen setting
            this.player.isTopMenu = false;
            this.player.isSubMenu = true;
            switch (position) {
                case 0:
                    // For example, position 0 stores 0 and loads option set 1, and position 3
                    // stores 3 and loads option set 4.
                    TVLivePlayer.settingMenuIndex = 0;
                    this.player.settingListView
                            .setAdapter(new SettingMenuAdapter(
                                    this.player,
                                    LiveSettings.getOptionItems(1), 0,
                                    this.player.isSubMenu));

                    break;
                case 1:
                    TVLivePlayer.settingMenuIndex = 1;
                    this.player.settingListView
                            .setAdapter(new SettingMenuAdapter(
                                    this.player,
                                    LiveSettings.getOptionItems(2), 1,
                                    this.player.isSubMenu));

                    break;
                case 2:
                    TVLivePlayer.settingMenuIndex = 2;
                    this.player.settingListView
                            .setAdapter(new SettingMenuAdapter(
                                    this.player,
                                    LiveSettings.getOptionItems(3), 2,
                                    this.player.isSubMenu));

                    break;
                case 3:
                    TVLivePlayer.settingMenuIndex = 3;
                    this.player.settingListView
                            .setAdapter(new SettingMenuAdapter(
                                    this.player,
                                    LiveSettings.getOptionItems(4), 3,
                                    this.player.isSubMenu));
                    break;
            }
        } else if (this.player.isSubMenu) {
            switch (TVLivePlayer.settingMenuIndex) {
                case 0:
                    // The index is stored before the position is checked, so a position above 1
                    // updates decodeIndex but writes no preference.
                    TVLivePlayer.decodeIndex = position;
                    if (position == 0) {
                        SharedPreferences.Editor edit = this.player.preferences.edit();
                        edit.putInt("mIsHwDecode", 0);
                        edit.putString("play_decode", "软解码");
                        edit.commit();
                    } else if (position == 1) {
                        SharedPreferences.Editor edit2 = this.player.preferences.edit();
                        edit2.putInt("mIsHwDecode", 1);
                        edit2.putString("play_decode", "硬解码");
                        edit2.commit();
                    }
                    // isHwDecode is reloaded from preferences. The video view then gets 0 for
                    // hardware and 1 for software, the reverse of the stored mIsHwDecode value.
                    this.player.loadDecodeMode();
                    this.player.videoView.setDecodeMode(this.player.isHwDecode ? 0 : 1);
                    this.player.refreshSettingList();
                    // Message 18 plays the current channel again so the new decode mode takes
                    // effect.
                    this.player.mainHandler.sendEmptyMessage(18);
                    break;
                case 1:
                    TVLivePlayer.ratioIndex = position;

                    // The ratio is applied to the video view before anything is saved, so it
                    // changes even for positions that store no label.
                    LiveSettings.adjustVideoAspect(this.player.videoView,
                            TVLivePlayer.ratioIndex, this.player.screenSize);

                    SharedPreferences.Editor edit3 = this.player.preferences.edit();
                    if (position == 0) {
                        edit3.putString("play_ratio", "原始比例");
                        edit3.commit();
                    } else if (position == 1) {
                        edit3.putString("play_ratio", "4:3 缩放");
                        edit3.commit();
                    } else if (position == 2) {
                        edit3.putString("play_ratio", "16:9缩放");
                        edit3.commit();
                    } else if (position == 3) {
                        edit3.putString("play_ratio", "默认全屏");
                        edit3.commit();
                    }
                    this.player.refreshSettingList();
                    break;
                case 2:
                    TVLivePlayer.playPreIndex = position;
                    SharedPreferences.Editor edit4 = this.player.preferences.edit();
                    if (position == 0) {
                        edit4.putInt("playPre", 0);
                        edit4.commit();
                    } else if (position == 1) {
                        edit4.putInt("playPre", 1);
                        edit4.commit();
                    }
                    // Only positions 0 and 1 store playPre, but the player applies the setting
                    // whichever position was clicked.
                    this.player.applyPlayPre();
                    this.player.refreshSettingList();
                    break;
                case 3:
                    TVLivePlayer.delayTimeIndex = position;
                    SharedPreferences.Editor edit5 = this.player.preferences.edit();
                    // Positions 0 to 4 map to 5000, 8000, 10000, 12000 and 15000 ms. For example,
                    // position 2 stores 10000.
                    if (position == 0) {
                        edit5.putInt("delay_time", 5000);
                        edit5.commit();
                    } else if (position == 1) {
                        edit5.putInt("delay_time", 8000);
                        edit5.commit();
                    } else if (position == 2) {
                        edit5.putInt("delay_time", 10000);
                        edit5.commit();
                    } else if (position == 3) {
                        edit5.putInt("delay_time", 12000);
                        edit5.commit();
                    } else if (position == 4) {
                        edit5.putInt("delay_time", 15000);
                        edit5.commit();
                    }
                    // Runs for any position. A position above 4 changes delayTimeIndex but stores
                    // no new delay.
                    this.player.applyDelayTime();
                    this.player.refreshSettingList();
                    break;
            }
        }
    }
}
