package com.cyrano.tvlauncher.vod;

import android.widget.AbsListView;

/**
 * 分类影片滚动到底部时加载下一页
 */
final class VodTypeScrollListener implements AbsListView.OnScrollListener {
	final VodTypeActivity activity;

	VodTypeScrollListener(VodTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (totalItemCount > 0 && visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
			activity.loadList();
		}
	}
}
