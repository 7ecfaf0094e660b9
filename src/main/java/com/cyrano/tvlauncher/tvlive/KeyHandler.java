package com.cyrano.tvlauncher.tvlive;

import android.view.KeyEvent;
import android.view.View;

import com.cyrano.tvlauncher.tvlive.adapter.ChannelAdapter;
import com.cyrano.tvlauncher.utils.ChannelSource;

final class KeyHandler implements View.OnKeyListener {
    final TVLivePlayer player;

    KeyHandler(TVLivePlayer tVLivePlayer) {
        this.player = tVLivePlayer;
    }

    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() == 1) {
            return false;
        }
        if (i == 4) {
            if (this.player.categoryShown) {
                this.player.channelListShown = true;
                this.player.categoryShown = false;
                this.player.channelList.setAdapter(new ChannelAdapter(this.player, ChannelSource.getChannels(0), 5, Boolean.valueOf(this.player.categoryShown)));
            } else if (this.player.channelListShown) {
                this.player.channelDialog.dismiss();
            }
        }
        return false;
    }
}
