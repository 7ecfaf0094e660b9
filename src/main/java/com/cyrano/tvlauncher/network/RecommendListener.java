/*
 * Volley listener that receives a Recommend result and stores its data list on the host fragment.
 * For each entry it sets the title text, optionally makes the title visible, and asks the fragment
 * to load the entry's picture into a slot chosen by the saved interface style.
 */
package com.cyrano.tvlauncher.network;

import android.view.View;

import com.android.volley.Response;
import com.cyrano.tvlauncher.domain.Recommend;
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
		int slot = 0;
		for (int idx = 0; idx < fragment.recommendList.size(); idx++) {
			// Style is read again on every pass and decides the image slot. For example, style 0
			// at idx 1 gives slot 4, and style 2 gives slot 1. Any other style keeps the previous
			// slot value, which is 0 on the first pass.
			int style = PrefsUtil.getInt(this.fragment.getActivity(),
					"Interface_Style", 0);
			// Styles 0, 1 and 3 place recommendations after the first three slots
			if ((style == 0)||(style == 1)|| (style == 3))
			{
				slot = idx + 3;
			}
			else if (style == 2)
			{
				slot = idx;
			}
			// Titles are indexed by idx, not by slot, so recommendTitles must hold at least as
			// many views as the list has entries.
			fragment.recommendTitles[idx]
					.setText(fragment.recommendList.get(idx)
							.getTjinfo());
			String tjpicur = fragment.recommendList.get(idx)
					.getTjpicur();
			// Only a showOnLoad of 0 makes the title visible here.
			if (showOnLoad == 0) {
				fragment.recommendTitles[idx].setVisibility(View.VISIBLE);
			}
			LogUtils.debug("TvLog", "paramUrl=" + tjpicur);
			HostFragment.loadRecommendImage(fragment, slot, tjpicur);
		}
	}
}
