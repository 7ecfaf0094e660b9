/*
 * Turns clicks in the live player's settings list into menu moves and setting changes, using two
 * flags and a menu id kept on the activity. While inMainMenu is set, a click opens a submenu: the
 * flags flip, currentMenu is set, and menuList gets a new LiveMenuAdapter with the cursor on the
 * saved choice. While inSubMenu is set, the click changes the setting named by currentMenu, stores
 * it in prefs where the setting is kept, and redraws the list through refreshMenu. The Back
 * handling in LivePlayerKeyListener sets the flags back to main-menu mode.
 */
package com.cyrano.tvlauncher.vod;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.utils.ChannelData;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.adapter.LiveMenuAdapter;
import com.ysxsbk.dazhong.R;

final class LivePlayerSettingsClickListener implements android.widget.AdapterView.OnItemClickListener {

    final LivePlayerActivity activity;

    LivePlayerSettingsClickListener(LivePlayerActivity a) {
        super();
        activity = a;
    }

    @SuppressLint({"WrongConstant"})
    public final void onItemClick(AdapterView adapterview, View view1, int i, long l)
    {
        // The flags flip before the switch, so each new adapter is built with inSubMenu already
        // true.
        if(activity.inMainMenu)
        {
            activity.inMainMenu = false;
            activity.inSubMenu = true;
            /**
             * currentMenu:
             * 0 直播源
             * 1 解码方式
             * 2 画面比例
             * 3 预加载
             * 4 播放器内核
             * 5 缓存策略
             * 主菜单第 i 项打开 currentMenu = i + 1
             */
            switch(i)
            {
            default:
                return;

            // No main row opens menu 0. In each case, setSelection puts the cursor on the row held
            // in that setting's Selection field, so a reopened submenu starts on the current
            // value.
            case 0: // 解码方式
                activity.currentMenu = 1;
                activity.menuList.setAdapter(new LiveMenuAdapter(activity, ChannelData.getItems(1), activity.currentMenu, Boolean.valueOf(activity.inSubMenu)));
                activity.menuList.setSelection(activity.decodeSelection);
                break;

            case 1: // 画面比例
                activity.currentMenu = 2;
                activity.menuList.setAdapter(new LiveMenuAdapter(activity, ChannelData.getItems(2), activity.currentMenu, Boolean.valueOf(activity.inSubMenu)));
                activity.menuList.setSelection(activity.ratioSelection);
                break;

            case 2: // 预加载
                activity.currentMenu = 3;
                activity.menuList.setAdapter(new LiveMenuAdapter(activity, ChannelData.getItems(3), activity.currentMenu, Boolean.valueOf(activity.inSubMenu)));
                activity.menuList.setSelection(activity.preloadSelection);
                break;
                
            case 3: // 播放器内核
                activity.currentMenu = 4;
                activity.menuList.setAdapter(new LiveMenuAdapter(activity, ChannelData.getItems(4), activity.currentMenu, Boolean.valueOf(activity.inSubMenu)));
                activity.menuList.setSelection(activity.coreSelection);
                break;
                
            case 4: // 缓存策略
                activity.currentMenu = 5;
                activity.menuList.setAdapter(new LiveMenuAdapter(activity, ChannelData.getItems(5), activity.currentMenu, Boolean.valueOf(activity.inSubMenu)));
                activity.menuList.setSelection(activity.cacheSelection);
                break;
            }
            // Returning here matters: inSubMenu is now true, and falling through would apply this
            // same click as a submenu pick.
            return;
        }
        if(activity.inSubMenu) {
            switch(activity.currentMenu)
            {
            // The source switches only when i indexes urlInfos, but channelSelection and the menu
            // update even when it does not.
            case 0: // 直播源
                if (activity.urlInfos.size() > i) {
                    activity.channelSwitching = true;
                    activity.restorePlayerToWindow();
                    activity.currentIndex = i;
                    // An idle player only gets message 24. Otherwise the new source is set and
                    // message 17 is queued ahead of 24.
                    if (activity.playerState != PlayerState.PLAYER_IDLE) {
                        activity.setVideoSource(activity.currentIndex);
                        activity.handler.sendEmptyMessage(17);
                    }
                    activity.handler.sendEmptyMessage(24);
                }
                activity.channelSelection = i;
                activity.refreshMenu();
                break;
            case 1: // 解码方式
                activity.decodeSelection = i;
                // Rows 0 and 1 store both an int under mIsHwDecode (0 or 1) and a text label under
                // HW_DECODE_KEY. Any other row stores nothing, but the mode is still reapplied and
                // the player reloaded below.
                if(i == 0) {
                    SharedPreferences.Editor editor = activity.settingsPrefs.edit();
                    editor.putInt("mIsHwDecode", 0);
                    editor.putString(Constant.HW_DECODE_KEY, "软解码");
                    editor.commit();
                } else if(i == 1) {
                    SharedPreferences.Editor editor1 = activity.settingsPrefs.edit();
                    editor1.putInt("mIsHwDecode", 1);
                    editor1.putString(Constant.HW_DECODE_KEY, "硬解码");
                    editor1.commit();
                }
                // After applyDecodeMode, the video view's hardware-decode flag is also set
                // directly from the row.
                activity.applyDecodeMode();
                if (i == 1) {
                    activity.videoView.setHardwareDecode(true);
                } else if (i == 0) {
                    activity.videoView.setHardwareDecode(false);
                }
                // needsReload is raised, and the position is captured before openVideo restarts
                // the stream. When the view is not playing, savedPosition keeps its earlier value.
                activity.needsReload = true;
                if (activity.videoView.isPlaying()) {
                    activity.savedPosition = activity.videoView.getCurrentPosition();
                }
                // Only a player that is not idle is reopened right away.
                if (activity.playerState != PlayerState.PLAYER_IDLE) {
                    activity.handler.sendEmptyMessage(17);
                    activity.videoView.openVideo();
                }
                activity.refreshMenu();
                break;
                
            case 2: // 画面比例
                activity.ratioSelection = i;

                // The ratio is applied to the view before its label is stored under ASPECT_KEY.
                // One editor serves all six rows, and a row above 5 stores nothing.
                activity.applyRatioSelection(activity.ratioSelection);
                SharedPreferences.Editor editor = activity.settingsPrefs.edit();
                if(i == 0) {
                    editor.putString(Constant.ASPECT_KEY, "原始比例");
                    editor.commit();
                } else if(i == 1) {
                    editor.putString(Constant.ASPECT_KEY, "4:3 缩放");
                    editor.commit();
                } else if(i == 2) {
                    editor.putString(Constant.ASPECT_KEY, "16:9缩放");
                    editor.commit();
                } else if(i == 3) {
                    editor.putString(Constant.ASPECT_KEY, "全屏拉伸");
                    editor.commit();
                } else if(i == 4) {
                    editor.putString(Constant.ASPECT_KEY, "等比缩放");
                    editor.commit();
                } else if(i == 5) {
                    editor.putString(Constant.ASPECT_KEY, "全屏裁剪");
                    editor.commit();
                }
                activity.refreshMenu();
                break;
                
            case 3: // 预加载
                activity.preloadSelection = i;
                SharedPreferences.Editor editor1 = activity.settingsPrefs.edit();
                // Only rows 0 and 1 are written under playPre, while refreshPreload runs for any
                // row.
                if (i == 0) {
                    editor1.putInt("playPre", 0);
                    editor1.commit();
                } else if (i == 1) {
                    editor1.putInt("playPre", 1);
                    editor1.commit();
                }
                activity.refreshPreload();
                activity.refreshMenu();
                break;
                
            case 4: // 播放器内核
                activity.coreSelection = i;
                SharedPreferences.Editor editor2 = activity.settingsPrefs.edit();
                // The stored value is the core's text label, not the row index, so the row order
                // must match these labels.
                if (i == 0) { // 自动
                    editor2.putString("live_core", "自动");
                    editor2.commit();
                } else if (i == 1) { // 系统
                    editor2.putString("live_core", "系统");
                    editor2.commit();
                } else if (i == 2) { // IJK
                    editor2.putString("live_core", "IJK");
                    editor2.commit();
                } else if (i == 3) { // EXO
                    editor2.putString("live_core", "EXO");
                    editor2.commit();
                } else if (i == 4) { // 阿里
                    editor2.putString("live_core", "阿里");
                    editor2.commit();
                }
                // A player that is not idle is reloaded from itemIndex, not from currentIndex,
                // which is the field the source menu sets.
                if (activity.playerState != PlayerState.PLAYER_IDLE) {
                	activity.setVideoSource(activity.itemIndex);
                    activity.handler.sendEmptyMessage(17);
                }
                activity.refreshMenu();
                break;
                
            case 5: // 缓存策略
                activity.cacheSelection = i;
                // Row 0 resets LIVEs to 0 and clears every cachePrefs entry. Row 1 only resets
                // LIVEs, and row 2 only clears cachePrefs. Each of the three also clears the live
                // cache and finishes the activity before showing its toast.
                if (i == 0) { // 清除全部数据
                	SharedPreferences.Editor editor3 = activity.cachePrefs.edit();
                    PrefsUtil.putInt(activity, "LIVEs", 0);
                    editor3.clear();
                    // apply() writes in the background, unlike the synchronous commit() calls used
                    // for the settings above.
                    editor3.apply();
                    activity.clearLiveCache();
                    activity.finish();
                    ToastUtils.showToast(activity, R.string.Data_cache_cleaning_successful, R.drawable.toast_smile);
                } else if (i == 1) { // 记忆直播频道
                    PrefsUtil.putInt(activity, "LIVEs", 0);
                    activity.clearLiveCache();
                    activity.finish();
                    ToastUtils.showToast(activity, R.string.memory_channel, R.drawable.toast_smile);
                } else if (i == 2) { // 清除线路数据
                	SharedPreferences.Editor editor3 = activity.cachePrefs.edit();
                    editor3.clear();
                    editor3.apply();
                    activity.clearLiveCache();
                    activity.finish();
                    ToastUtils.showToast(activity, R.string.memory_source, R.drawable.toast_smile);
                }
                // This still runs after finish(), because finish only schedules the activity's
                // teardown.
                activity.refreshMenu();
                break;
            }
            
            return;
        }
    }
}
