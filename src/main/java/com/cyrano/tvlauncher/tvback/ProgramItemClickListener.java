/*
 * Starts the program clicked in the current programList. It records the index and the
 * playing-program key, binds one new adapter to both the program and channel list views at that
 * position, and loads the program's URL behind a loading toast.
 */
package com.cyrano.tvlauncher.tvback;

import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.tvback.adapter.ProgramAdapter;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.ysxsbk.dazhong.R;

final class ProgramItemClickListener implements AdapterView.OnItemClickListener {
  final TVBackActivity activity;

  ProgramItemClickListener(TVBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
    // This must be set before loadVideo, because PreparedListener and PlaybackCompletionListener
    // read programIndex to label playback and to advance it.
    activity.programIndex = position;
	activity.app.setPlayingProgram(
			TVBackActivity.selectedDay + TVBackActivity.programList.get(position).getTime() + TVBackActivity.programList
					.get(position).getProgramName());
    activity.programAdapter = new ProgramAdapter(activity,
      TVBackActivity.programList);
    activity.programAdapter.notifyDataSetChanged();
    activity.programListView.setAdapter(activity.programAdapter);
    activity.programListView.setSelection(position);
    // The channel list view shares this adapter, so both views then show programList.
    activity.channelListView.setAdapter(activity.programAdapter);
    activity.channelListView.setSelection(position);
    String videoUrl = TVBackActivity.programList.get(position)
      .getProgramUrl();
    activity.loadVideo(videoUrl);
    ToastUtils.showLoading(activity, R.string.load_msg);
    LogUtils.debug("TVBackActivity", "菜单点击....loadingShow_tv");
  }
}
