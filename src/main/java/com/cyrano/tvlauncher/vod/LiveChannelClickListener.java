package com.cyrano.tvlauncher.vod;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.vod.domain.VideoInfo;

final class LiveChannelClickListener
        implements AdapterView.OnItemClickListener {

    final LivePlayerActivity activity;

    LiveChannelClickListener(LivePlayerActivity liveplayeractivity) {
        activity = liveplayeractivity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        activity.currentIndex = i;
        LivePlayerActivity.currentChannel = activity.currentIndex;
        activity.channelListView.setSelection(LivePlayerActivity.currentChannel);
        activity.refresh();
        VideoInfo videoinfo = (VideoInfo) activity.listInfos.get(i);
        try {
            int j = Integer.parseInt(videoinfo.url);
            activity.episodeListView.setSelection(j - 1);
        } catch (NumberFormatException numberformatexception) {
            numberformatexception.printStackTrace();
        }
    }
}
