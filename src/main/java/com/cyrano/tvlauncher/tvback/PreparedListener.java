/*
 * Runs once a stream is ready. It fills the channel, current-program and next-program labels,
 * reports an analytics event and records the playing-program key. If needed it rebuilds the
 * program list, then starts the video and the progress updates and hides the loading toast. It
 * relies on programIndex already pointing at the program being loaded.
 */
package com.cyrano.tvlauncher.tvback;

import android.media.MediaPlayer;

import com.cyrano.tvlauncher.tvback.adapter.ProgramAdapter;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

final class PreparedListener implements MediaPlayer.OnPreparedListener {
  final TVBackActivity activity;

  PreparedListener(TVBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPrepared(MediaPlayer mp) {
    activity.channelNameView.setText(activity.channelName);
    String nowProgram = TVBackActivity.programList.get(activity.programIndex).getProgramName();
    activity.programNameView.setText(nowProgram);
    // The last program has no next entry, so a fixed note is shown instead; for example, size 5
    // and index 4 gives 5 <= 5.
    if (TVBackActivity.programList.size() <= activity.programIndex + 1) activity.nextProgramView
      .setText("以实际播放节目为准");
    else activity.nextProgramView
      .setText(TVBackActivity.programList.get(activity.programIndex + 1).getProgramName());

    Map<String, String> map = new HashMap<>();
    map.put("播放频道统计", activity.channelName);
    map.put("播放节目统计", nowProgram);
    MobclickAgent.onEvent(activity, "TV_BACK", map);
    // The key is selectedDay + time + name, the same string that ProgramListItemClickListener
    // compares to tell whether a clicked entry is already playing.
    activity.app.setPlayingProgram(TVBackActivity.selectedDay + TVBackActivity.programList.get(activity.programIndex)
          .getTime()
          + TVBackActivity.programList.get(activity.programIndex)
          .getProgramName());
    // List.equals compares elements, so a shallow clone of fullProgramList counts as equal, and
    // the adapter set by the click handler is left in place.
    if (!TVBackActivity.programList.equals(TVBackActivity.fullProgramList)) {
      activity.programAdapter = new ProgramAdapter(activity, TVBackActivity.programList);
      activity.programAdapter.notifyDataSetChanged();
      activity.programListView.setAdapter(activity.programAdapter);
      activity.programListView.setSelection(activity.programIndex);
    }
    activity.videoView.start();
    activity.startProgressUpdates();
    ToastUtils.hideLoading();
    activity.app.setPlayingProgram(TVBackActivity.selectedDay + TVBackActivity.programList.get(activity.programIndex)
        .getTime() + TVBackActivity.programList.get(activity.programIndex).getProgramName());
  }
}
