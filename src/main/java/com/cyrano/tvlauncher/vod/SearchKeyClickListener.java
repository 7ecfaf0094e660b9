package com.cyrano.tvlauncher.vod;

import android.view.View;
import android.widget.AdapterView;

/** 搜索键盘点击 */
final class SearchKeyClickListener implements AdapterView.OnItemClickListener {
	final SearchActivity activity;

	SearchKeyClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.typeKey(position);
	}
}
