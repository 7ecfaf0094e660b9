/*
 * Responds to a Volley success by ignoring its payload and starting a background download of the
 * region's channel XML, with the region code lowercased, saved as data.xml with code 4.
 */
package com.cyrano.tvlauncher.tvlive;

import com.android.volley.Response;

final class ChannelXmlListener implements Response.Listener {
    final TVLivePlayer player;

    ChannelXmlListener(TVLivePlayer tVLivePlayer) {
        this.player = tVLivePlayer;
    }

    public final void onResponse(Object obj) {
        new DownloadThread(this.player, this.player.serverHost + "/live/xmlfile/" + this.player.regionCode.toLowerCase() + ".xml", "data.xml", 4).start();
    }
}
