package com.cyrano.tvlauncher.vod;

import android.view.View;
import android.widget.AdapterView;

/** 频道列表点击：换到该频道 */
final class LiveChannelItemClickListener implements AdapterView.OnItemClickListener {
	final LivePlayerActivity activity;

	LiveChannelItemClickListener(LivePlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.switchChannel(position);
	}
}
