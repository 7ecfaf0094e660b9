/*
 * Handles clicks on the full day's program list. In channel mode a click only toggles the control
 * bar and channel list. Otherwise the clicked entry's key is compared with the app's playing
 * program. A match only brings the video back into view, while a miss makes a copy of
 * fullProgramList the active list and loads the clicked program.
 */
package com.cyrano.tvlauncher.tvback;

import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.tvback.adapter.ProgramAdapter;
import com.cyrano.tvlauncher.tvback.domain.ProgramInfo;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;

final class ProgramListItemClickListener implements AdapterView.OnItemClickListener {
  final TVBackActivity activity;

  ProgramListItemClickListener(TVBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
    if (activity.channelMode) {
      if (!activity.paused) {
        activity.showControlBar();
        activity.hideChannelList();
      } else {
        activity.hideControlBar();
        activity.showChannelList();
      }
      activity.switchListMode();
    } else {
		// The match needs selectedDay plus the entry's time plus its name to equal exactly the
		// string last stored with setPlayingProgram.
		if ((TVBackActivity.selectedDay + TVBackActivity.fullProgramList.get
      (position).getTime() + TVBackActivity.fullProgramList.get(position).getProgramName()).equals(activity.app.getPlayingProgram())) {
        // 如果能匹配到能匹配到正在播放节目，则隐藏此列表框
        activity.videoView.bringToFront();
        activity.showPlayingProgram();

		// The control bar comes back only while playing; when paused it is left as it was.
		if (!activity.paused) activity.showControlBar();
      } else {
        // ArrayList.clone is shallow, so programList gets its own list holding the same
        // ProgramInfo objects, and completion then advances through the whole day.
        TVBackActivity.programList = (ArrayList<ProgramInfo>) TVBackActivity.fullProgramList
          .clone();
        // position indexes fullProgramList, which is valid in programList because the clone has
        // the same order.
        activity.programIndex = position;
        String nowProgram = TVBackActivity.selectedDay + TVBackActivity.programList.get(position).getTime() + TVBackActivity
          .programList.get(position).getProgramName();
        activity.app.setPlayingProgram(nowProgram);
		LogUtils.debug("TVBackActivity", "nowProgram==" + nowProgram);
        activity.programAdapter = new ProgramAdapter(activity,
          TVBackActivity.programList);
        activity.programAdapter.notifyDataSetChanged();
        activity.programListView.setAdapter(activity.programAdapter);
        activity.programListView.setSelection(position);
        String videoUrl = TVBackActivity.programList.get(position).getProgramUrl();
        activity.loadVideo(videoUrl);
        ToastUtils.showLoading(activity,  R.string.load_msg);
        LogUtils.debug("TVBackActivity", "lv_tv_back_videos....loadingShow_tv");
      }
    }
  }
}
