/*
 * Performs the live player's UI work, choosing an action by message code: startup (8), channel
 * switches (16, 40), showing or hiding the loading bar, controls, overlay and info views, and the
 * notice marquee. Some codes chain: 36 schedules 37 to hide the notice, and 40 sends 17 after
 * switching. Handlers read activity fields and static channel-input fields, so senders must set
 * those before posting the matching code.
 */
package com.cyrano.tvlauncher.vod;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.vod.domain.VideoInfo;
import com.ysxsbk.dazhong.R;

final class LivePlayerMainHandler extends Handler {

    final LivePlayerActivity activity;

    LivePlayerMainHandler(LivePlayerActivity liveplayeractivity) {
        activity = liveplayeractivity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;

            case 8:
                activity.initUi();
                activity.startPlayback();
                break;

            // Switches to activity.channelNo, so the sender must set that field first.
            case 16:
                activity.switchChannel(activity.channelNo);
                break;

            // Codes 17 and 18 both hide the loading bar; 17 then starts the timer that hides the
            // controls, while 18 shows them instead.
            case 17:
                activity.loadingBar.setVisibility(View.GONE);
                activity.startControlsHideTimer();
                break;

            case 18:
                activity.loadingBar.setVisibility(View.GONE);
                activity.showControls();
                break;

            case 19:
                activity.loadingBar.setProgress(0);
                break;

            case 20:
                activity.markChannel(LivePlayerActivity.initialIndex);
                break;

            case 36:
                activity.marquee.setSelected(true);
                // A repeat limit of -1 makes the TextView marquee repeat without end until message
                // 37 hides the notice layout.
                activity.marquee.setMarqueeRepeatLimit(-1);
                activity.marquee.startScroll();
                // Notice display time in seconds from preferences; with the default of 0, message
                // 37 hides the notice right away.
                int i = PrefsUtil.getInt(activity, "Vod_Notice_end_time", 0);
                activity.handler.sendEmptyMessageDelayed(37, i * 1000);
                break;

            case 37:
                activity.noticeLayout.setVisibility(View.GONE);
                break;

            case 38:
                activity.showInfo();
                break;

            case 39:
                // The literal text "null" is treated like an empty URL and falls back to the
                // bundled logo.
                if (activity.imageUrl.equals("null") || activity.imageUrl.equals("")) {
                    activity.logoView.setImageDrawable(activity.getResources().getDrawable(R.drawable.sm_logo));
                    activity.logoView.setVisibility(View.VISIBLE);
                } else
                    activity.loadImage();
                break;

            case 40:
                // channelInput holds the digits typed so far; an empty value skips the switch, but
                // the input is still cleared below.
                if (!LivePlayerActivity.channelInput.equals("")) {
                    int number = Integer.parseInt(LivePlayerActivity.channelInput);
                    // Only numbers below urlInfos.size() are accepted; larger input is dropped
                    // without switching.
                    if (number < activity.urlInfos.size()) {
                        activity.channelNo = Integer.parseInt(LivePlayerActivity.channelInput);
                        LivePlayerActivity.channelNumber = Integer.parseInt(LivePlayerActivity.channelInput);
                        // Find the entry with the highest number not above the typed channel + 1
                        int bestFirst = -1;
                        int group = -1;
                        int index = 0;
                        // Walks listInfos, whose url fields hold each group's first channel
                        // number, and keeps the last group starting at or below number + 1,
                        // stopping at the first larger start, which assumes ascending order.
                        // Example: starts 1, 11, 21 and number 15 give limit 16, keep group index
                        // 1 (start 11), and stop at 21.
                        do {
                            if (index >= activity.listInfos.size())
                                break;
                            VideoInfo videoinfo = activity.listInfos.get(index);
                            try {
                                int first = Integer.parseInt(videoinfo.url);
                                if (first <= number + 1 && first > bestFirst) {
                                    group = index;
                                    bestFirst = first;
                                } else
                                if (first > number + 1)
                                    break;
                            } catch (NumberFormatException numberformatexception) {
                                numberformatexception.printStackTrace();
                            }
                            index++;
                        } while(true);
                        // With no matching group, the current group stays as it was while the
                        // channel still switches.
                        if (group != -1) {
                            activity.currentIndex = group;
                            LivePlayerActivity.currentGroup = activity.currentIndex;
                        }
                        activity.switchChannel(number);
                        activity.handler.sendEmptyMessage(17);
                    }
                }
                // Clearing runs on every path, so the next key press starts a new number.
                LivePlayerActivity.channelInput = "";
                activity.channelInputView.setText(LivePlayerActivity.channelInput);
                Log.d("LivePlayerActivity", (new StringBuilder("keyChanne=")).append(LivePlayerActivity.channelInput).toString());
                break;

            case 48:
                activity.overlayView.setVisibility(View.GONE);
                break;

            case 24:
                activity.showOverlay();
                break;

            // Hides the info and controls views together.
            case 49:
                activity.infoView.setVisibility(View.GONE);
                activity.controlsView.setVisibility(View.GONE);
                break;
        }
    }
}
