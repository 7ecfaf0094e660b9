/*
 * Drives a two-level player menu from one item-click listener. At the first level, a click on a
 * category sets the static VideoPlayerActivity.menuCategory. It also swaps menuOptionList's
 * adapter to that category's options and selects the option remembered in the matching static
 * selected* field. At the second level, the click position is read against the stored
 * menuCategory. It is applied to the player, usually saved to the activity's SharedPreferences
 * with commit, and the menu is hidden. The two flags inCategoryMenu and inOptionMenu hold the
 * level, so a category click must come before an option click for menuCategory to be meaningful.
 */
package com.cyrano.tvlauncher.vod;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.OptionValues;
import com.cyrano.tvlauncher.vod.adapter.VodMenuAdapter;

/**
 * Holds no state of its own; all menu state lives in the activity instance and in
 * VideoPlayerActivity statics.
 */
final class PlayerMenuClickListener implements AdapterView.OnItemClickListener {
    final VideoPlayerActivity activity;

    PlayerMenuClickListener(final VideoPlayerActivity activity) {
        this.activity=activity;
    }

    /**
     * The position means a category index (0 to 7) at the first level, and an option index inside
     * the current category at the second.
     */
    @SuppressLint("WrongConstant")
    @Override
    public final void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
        //一级菜单：显示所选分类的选项
        if (activity.inCategoryMenu) {
            // The flags are flipped before the adapter is built, so each VodMenuAdapter below
            // receives inOptionMenu as true.
            activity.inCategoryMenu = false;
            activity.inOptionMenu = true;
            switch (position) {
                case 0:
                    //选集
                    VideoPlayerActivity.menuCategory = 0;
                    // The episode category lists the activity's videoList, while every other
                    // category uses OptionValues.getMenuItems with the same index as the category.
                    activity.menuOptionList.setAdapter(new VodMenuAdapter(activity, activity.videoList, 0, activity.inOptionMenu));
                    activity.menuOptionList.setSelection(VideoPlayerActivity.selectedEpisode);
                    break;
                case 1:
                    //倍速
                    VideoPlayerActivity.menuCategory = 1;
                    activity.menuOptionList.setAdapter(new VodMenuAdapter(activity, OptionValues.getMenuItems(1), 1, activity.inOptionMenu));
                    activity.menuOptionList.setSelection(VideoPlayerActivity.selectedSpeed);
                    break;
                case 2:
                    //解码
                    VideoPlayerActivity.menuCategory = 2;
                    activity.menuOptionList.setAdapter(new VodMenuAdapter(activity, OptionValues.getMenuItems(2), 2, activity.inOptionMenu));
                    activity.menuOptionList.setSelection(VideoPlayerActivity.selectedDecode);
                    break;
                case 3:
                    //比例
                    VideoPlayerActivity.menuCategory = 3;
                    activity.menuOptionList.setAdapter(new VodMenuAdapter(activity, OptionValues.getMenuItems(3), 3, activity.inOptionMenu));
                    activity.menuOptionList.setSelection(VideoPlayerActivity.selectedScale);
                    break;
                case 4:
                    //下集
                    VideoPlayerActivity.menuCategory = 4;
                    activity.menuOptionList.setAdapter(new VodMenuAdapter(activity, OptionValues.getMenuItems(4), 4, activity.inOptionMenu));
                    activity.menuOptionList.setSelection(VideoPlayerActivity.selectedPlayPre);
                    break;
                case 5:
                    //片头
                    VideoPlayerActivity.menuCategory = 5;
                    activity.menuOptionList.setAdapter(new VodMenuAdapter(activity, OptionValues.getMenuItems(5), 5, activity.inOptionMenu));
                    activity.menuOptionList.setSelection(VideoPlayerActivity.selectedSkipHead);
                    break;
                case 6:
                    //片尾
                    VideoPlayerActivity.menuCategory = 6;
                    activity.menuOptionList.setAdapter(new VodMenuAdapter(activity, OptionValues.getMenuItems(6), 6, activity.inOptionMenu));
                    activity.menuOptionList.setSelection(VideoPlayerActivity.selectedSkipTail);
                    break;
                case 7:
                    //播放器
                    VideoPlayerActivity.menuCategory = 7;
                    activity.menuOptionList.setAdapter(new VodMenuAdapter(activity, OptionValues.getMenuItems(7), 7, activity.inOptionMenu));
                    activity.menuOptionList.setSelection(VideoPlayerActivity.selectedPlayer);
                    break;
            }
        } else if (activity.inOptionMenu) {
            //二级菜单：应用所选选项
            switch (VideoPlayerActivity.menuCategory) {
                case 0:
                    // A position beyond videoList is ignored for playback, but it is still
                    // recorded as selectedEpisode below.
                    if (activity.videoList.size() > position) {
                        // Order here: mark the switch, reset and clear the old state, then point
                        // currentIndex at the new episode before updateEpisodeInfo reads it.
                        // Resume position and retry count restart at zero for the new episode.
                        activity.isEpisodeSwitch = true;
                        activity.resetPlayState();
                        activity.clearPlayInfo();
                        activity.currentIndex=position;
                        activity.updateEpisodeInfo();
                        VideoPlayerActivity.resumePosition = 0;
                        activity.retryCount = 0;
                        // A player that is not idle is re-prepared with the new index, and message
                        // 17 is posted. If playback never began, startPlayback is called instead
                        // or as well. Message 24 is posted in every in-range case.
                        if (activity.playerState != PlayerState.PLAYER_IDLE) {
                            activity.prepareEpisode(activity.currentIndex);
                            activity.handler.sendEmptyMessage(17);
                        }
                        if (!activity.playbackStarted) {
                            activity.startPlayback();
                        }
                        activity.handler.sendEmptyMessage(24);
                    }
                    VideoPlayerActivity.selectedEpisode = position;
                    activity.hideMenu();
                    break;
                case 1:
                    VideoPlayerActivity.selectedSpeed = position;
                    // The position maps to a fixed rate: 0 to 0.5x, 1 to 0.75x, 2 to 1.0x, up
                    // through 8 to 5.0x. For example, position 4 gives 1.5x. A position above 8 is
                    // stored in selectedSpeed but leaves the rate unchanged.
                    switch (position) {
                        case 0:
                            activity.setPlaySpeed(0.5f);
                            break;
                        case 1:
                            activity.setPlaySpeed(0.75f);
                            break;
                        case (2):
                            activity.setPlaySpeed(1.0f);
                            break;
                        case 3:
                            activity.setPlaySpeed(1.25f);
                            break;
                        case 4:
                            activity.setPlaySpeed(1.5f);
                            break;
                        case 5:
                            activity.setPlaySpeed(2.0f);
                            break;
                        case 6:
                            activity.setPlaySpeed(3.0f);
                            break;
                        case 7:
                            activity.setPlaySpeed(4.0f);
                            break;
                        case 8:
                            activity.setPlaySpeed(5.0f);
                            break;
                    }
                    activity.hideMenu();
                    break;
                case 2:
                    VideoPlayerActivity.selectedDecode = position;
                    // Only positions 0 (soft) and 1 (hard) write preferences. The int flag and the
                    // display label are saved together and committed synchronously before
                    // applyDecodeMode runs.
                    if (position == 0) {
                        SharedPreferences.Editor sharedata = activity.preferences.edit();
                        sharedata.putInt("mIsHwDecode", 0);
                        sharedata.putString(Constant.HW_DECODE_KEY, "软解码");
                        sharedata.commit();
                    } else if (position == 1) {
                        SharedPreferences.Editor sharedata = activity.preferences.edit();
                        sharedata.putInt("mIsHwDecode", 1);
                        sharedata.putString(Constant.HW_DECODE_KEY, "硬解码");
                        sharedata.commit();
                    }
                    activity.applyDecodeMode();
                    if (position == 1) {
                        activity.videoView.setHwDecode(true);
                    } else if (position == 0) {
                        activity.videoView.setHwDecode(false);
                    }
                    activity.decodeChanged = true;
                    // The current position is captured only while playing. When paused, the older
                    // lastPosition value is used for the seek below.
                    if (activity.videoView.isPlaying()) {
                        activity.lastPosition = activity.videoView.getCurrentPosition();
                    }
                    // A non-idle player posts message 17, resumes and seeks back to lastPosition
                    // so the decoder change takes effect in place.
                    if (activity.playerState != PlayerState.PLAYER_IDLE) {
                        activity.handler.sendEmptyMessage(17);
                        activity.videoView.resume();
                        activity.videoView.seekTo(activity.lastPosition);
                    }
                    activity.hideMenu();
                    break;
                case 3: {
                    VideoPlayerActivity.selectedScale = position;
                    // The scale is applied before the label is saved. A position outside 0 to 5
                    // changes the view but commits nothing to preferences.
                    activity.setVideoScale(VideoPlayerActivity.selectedScale);
                    SharedPreferences.Editor sharedata = activity.preferences.edit();
                    if (position == 0) {
                        sharedata.putString(Constant.ASPECT_KEY, "原始比例");
                        sharedata.commit();
                    } else if (position == 1) {
                        sharedata.putString(Constant.ASPECT_KEY, "4:3 缩放");
                        sharedata.commit();
                    } else if (position == 2) {
                        sharedata.putString(Constant.ASPECT_KEY, "16:9缩放");
                        sharedata.commit();
                    } else if (position == 3) {
                        sharedata.putString(Constant.ASPECT_KEY, "全屏拉伸");
                        sharedata.commit();
                    } else if (position == 4) {
                        sharedata.putString(Constant.ASPECT_KEY, "等比缩放");
                        sharedata.commit();
                    } else if (position == 5) {
                        sharedata.putString(Constant.ASPECT_KEY, "全屏裁剪");
                        sharedata.commit();
                    }
                    activity.hideMenu();
                    break;
                }
                case 4: {
                    VideoPlayerActivity.selectedPlayPre = position;
                    SharedPreferences.Editor sharedata = activity.preferences.edit();
                    // Only positions 0 and 1 are saved as the int "playPre". updatePlayPre runs in
                    // every case after that.
                    if (position == 0) {
                        sharedata.putInt("playPre", 0);
                        sharedata.commit();
                    } else if (position == 1) {
                        sharedata.putInt("playPre", 1);
                        sharedata.commit();
                    }
                    activity.updatePlayPre();
                    activity.hideMenu();
                    break;
                }
                case 5: {
                    // headLabels and SKIP_SECONDS are indexed by the same position, so the two
                    // must stay aligned and the position must be a valid index in both. For
                    // example, position 2 saves "15秒" and passes SKIP_SECONDS[2].
                    String[] headLabels = {"0秒", "10秒", "15秒", "20秒", "30秒", "60秒", "90秒", "120秒", "150秒", "180秒", "240秒", "300秒"};
                    VideoPlayerActivity.selectedSkipHead = position;
                    SharedPreferences.Editor sharedata = activity.preferences.edit();
                    sharedata.putString("play_jump", headLabels[position]);
                    sharedata.commit();
                    activity.setSkipHeadSeconds(VideoPlayerActivity.SKIP_SECONDS[position]);
                    activity.hideMenu();
                    break;
                }
                case 6: {
                    // The tail skip uses the same twelve labels and the same SKIP_SECONDS table as
                    // the head skip, but stores under "play_jump_end".
                    String[] tailLabels = {"0秒", "10秒", "15秒", "20秒", "30秒", "60秒", "90秒", "120秒", "150秒", "180秒", "240秒", "300秒"};

                    VideoPlayerActivity.selectedSkipTail = position;
                    SharedPreferences.Editor sharedata = activity.preferences.edit();
                    sharedata.putString("play_jump_end", tailLabels[position]);
                    sharedata.commit();
                    activity.setSkipTailSeconds(VideoPlayerActivity.SKIP_SECONDS[position]);
                    activity.hideMenu();
                    break;
                }
                case 7:
                    VideoPlayerActivity.selectedPlayer = position;
                    // Positions 0 to 4 each store one core label under CORE_KEY, and any other
                    // position stores nothing.
                    if (position == 0) {
                        SharedPreferences.Editor sharedata = activity.preferences.edit();
                        sharedata.putString(Constant.CORE_KEY, "自动");
                        sharedata.commit();
                    } else if (position == 1) {
                        SharedPreferences.Editor sharedata = activity.preferences.edit();
                        sharedata.putString(Constant.CORE_KEY, "系统");
                        sharedata.commit();
                    } else if (position == 2) {
                        SharedPreferences.Editor sharedata = activity.preferences.edit();
                        sharedata.putString(Constant.CORE_KEY, "IJK");
                        sharedata.commit();
                    } else if (position == 3) {
                        SharedPreferences.Editor sharedata = activity.preferences.edit();
                        sharedata.putString(Constant.CORE_KEY, "EXO");
                        sharedata.commit();
                    } else if (position == 4) {
                        SharedPreferences.Editor sharedata = activity.preferences.edit();
                        sharedata.putString(Constant.CORE_KEY, "阿里");
                        sharedata.commit();
                    }
                    // A non-idle player re-prepares the current episode so the newly saved core
                    // choice is picked up, then posts message 17.
                    if (activity.playerState != PlayerState.PLAYER_IDLE) {
                        activity.prepareEpisode(activity.currentIndex);
                        activity.handler.sendEmptyMessage(17);
                    }
                    activity.hideMenu();
                    break;
            }
        }
    }
}
