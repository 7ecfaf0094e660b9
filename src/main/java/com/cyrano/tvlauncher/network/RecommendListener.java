package com.cyrano.tvlauncher.network;

import android.view.View;

import com.android.volley.Response;
import com.cyrano.tvlauncher.domain.Recommend;
import com.cyrano.tvlauncher.domain.RecommendInfo;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.PrefsUtil;

final class RecommendListener implements Response.Listener {
	final HostFragment fragment;
	final int showOnLoad;

	RecommendListener(HostFragment paramFragment, int paramInt) {
		this.fragment = paramFragment;
		this.showOnLoad = paramInt;
	}

	@Override
	public final void onResponse(Object paramObject) {
		Recommend recommend = (Recommend)paramObject;
		fragment.recommendList = recommend.getData();
		int k = 0;
		for (int idx = 0; idx < fragment.recommendList.size(); idx++) {
			int j = PrefsUtil.getInt(this.fragment.getActivity(),
					"Interface_Style", 0);
			// Styles 0, 1 and 3 place recommendations after the first three slots
			if ((j == 0)||(j == 1)|| (j == 3))
			{
				k = idx + 3;
			}
			else if (j == 2)
			{
				k = idx;
			}
			fragment.recommendTitles[idx]
					.setText(((RecommendInfo) fragment.recommendList.get(idx))
							.getTjinfo());
			String tjpicur = ((RecommendInfo) fragment.recommendList.get(idx))
					.getTjpicur();
			if (showOnLoad == 0) {
				fragment.recommendTitles[idx].setVisibility(View.VISIBLE);
			}
			LogUtils.debug("TvLog", "paramUrl=" + tjpicur);
			HostFragment.loadRecommendImage(fragment, k, tjpicur);
		}
	}
}
