/*
 * Calls SearchActivity.loadList once the first visible row reaches the last screenful of the list.
 * It repeats on every onScroll callback while at that point, so loadList has to cope with repeated
 * calls.
 */
package com.cyrano.tvlauncher.vod;

import android.widget.AbsListView;

import com.cyrano.tvlauncher.utils.LogUtils;

/**
 * 搜索滚动到底部自动加载下一页的数据
 */
final class SearchScrollListener implements AbsListView.OnScrollListener {

	final SearchActivity activity;
	SearchScrollListener(SearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
		// i is the first index at which the last item is visible, e.g. 50 items with 10 visible
		// gives 40. An empty list gives 0 and also triggers loading.
		int i = totalItemCount - visibleItemCount;
		if (firstVisibleItem < i)
			LogUtils.debug("devtag", "<<<firstVisibleItem="+firstVisibleItem+"....."+"i="+i);
		
		if(firstVisibleItem >= i)
			activity.loadList();
	}
}
