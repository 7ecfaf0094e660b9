package com.cyrano.tvlauncher.vod;

import android.view.View;
import android.widget.AdapterView;

/**
 * 筛选菜单某一列的点击
 */
final class VodFilterItemClickListener implements AdapterView.OnItemClickListener {
	final VodTypeActivity activity;
	final int list;

	VodFilterItemClickListener(VodTypeActivity activity, int list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectFilter(list, position);
	}
}
