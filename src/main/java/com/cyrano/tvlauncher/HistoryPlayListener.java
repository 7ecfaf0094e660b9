package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

final class HistoryPlayListener implements AdapterView.OnItemClickListener {
	final HistoryActivity activity;

	HistoryPlayListener(HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.activity.requestHistory("history_list", position);
	}
}
