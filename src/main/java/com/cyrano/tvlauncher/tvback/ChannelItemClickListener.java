/*
 * Handles clicks in a list whose role depends on channelMode: in channel mode a click toggles the
 * control bar and channel list and then switches the list mode, otherwise it starts the clicked
 * channel's stream.
 */
package com.cyrano.tvlauncher.tvback;

import android.view.View;
import android.widget.AdapterView;

final class ChannelItemClickListener implements AdapterView.OnItemClickListener {
  final TVBackActivity activity;

  ChannelItemClickListener(TVBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view,
                                      int position, long id) {
    if (activity.channelMode) {
      // While playing, the click brings up the control bar; while paused, the channel list is
      // shown instead.
      if (!activity.paused) {
        activity.showControlBar();
        activity.hideChannelList();
      } else {
        activity.hideControlBar();
        activity.showChannelList();
      }
      activity.switchListMode();
    } else {
      String videoUrl = TVBackActivity.channelList.get(position).getChannelUrl();
      activity.playChannel(videoUrl);
      // PreparedListener later reads channelName for the title label and the analytics event.
      activity.channelName = TVBackActivity.channelList.get(position)
        .getChannelName();
    }
  }
}
