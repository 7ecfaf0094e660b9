/*
 * Reacts to a tap in the live player's group list by making that group current in both the
 * instance and static fields, re-marking it, and scrolling the channel list to the group's first
 * channel.
 */
package com.cyrano.tvlauncher.vod;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.vod.domain.VideoInfo;

final class LiveGroupClickListener
        implements AdapterView.OnItemClickListener {

    final LivePlayerActivity activity;

    LiveGroupClickListener(LivePlayerActivity liveplayeractivity) {
        activity = liveplayeractivity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
        activity.currentIndex = position;
        LivePlayerActivity.currentGroup = activity.currentIndex;
        activity.groupListView.setSelection(LivePlayerActivity.currentGroup);
        activity.markGroup();
        VideoInfo videoinfo = activity.listInfos.get(position);
        try {
            // The group entry's url holds a 1-based channel number, so "11" selects channel row
            // 10; a non-numeric value only prints the exception and leaves the channel list where
            // it was.
            int first = Integer.parseInt(videoinfo.url);
            activity.channelListView.setSelection(first - 1);
        } catch (NumberFormatException numberformatexception) {
            numberformatexception.printStackTrace();
        }
    }
}
