package com.cyrano.tvlauncher.tvback.adapter;

import android.widget.TextView;

/**
 * Caches a channel row's name view so recycled rows skip the lookup.
 */
final class ChannelHolder {
    TextView channelName;

    final ChannelAdapter adapter;

    ChannelHolder(ChannelAdapter channelAdapter) {
        adapter = channelAdapter;
    }
}
