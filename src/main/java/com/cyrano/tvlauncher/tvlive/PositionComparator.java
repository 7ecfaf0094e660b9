/*
 * Orders channel items in ascending order of their position string parsed as an integer.
 */
package com.cyrano.tvlauncher.tvlive;

import com.cyrano.tvlauncher.tvlive.bean.ChannelItem;

import java.util.Comparator;

final class PositionComparator implements Comparator {
    final TVLivePlayer player;

    PositionComparator(TVLivePlayer player) {
        this.player = player;
    }

    public final int compare(Object obj, Object obj2) {
        ChannelItem channelItem = (ChannelItem) obj;
        ChannelItem channelItem2 = (ChannelItem) obj2;
        // Numbers are compared, not text, so "3" sorts before "10"; a position that isn't a valid
        // int makes parseInt throw NumberFormatException, which aborts the sort.
        int intValue = Integer.parseInt(channelItem.getPosition());
        int intValue2 = Integer.parseInt(channelItem2.getPosition());
        if (intValue > intValue2) {
            return 1;
        }
        return intValue < intValue2 ? -1 : 0;
    }
}
