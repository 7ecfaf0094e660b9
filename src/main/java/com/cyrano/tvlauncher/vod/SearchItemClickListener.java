package com.cyrano.tvlauncher.vod;

import android.view.View;
import android.widget.AdapterView;

/** 搜索结果点击 */
final class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final SearchActivity activity;

	SearchItemClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.openResult(position);
	}
}
