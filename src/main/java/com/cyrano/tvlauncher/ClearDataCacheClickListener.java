package com.cyrano.tvlauncher;

import android.view.View;

import com.cyrano.tvlauncher.utils.CacheUtils;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

/**
 * 清理：数据缓存（应用缓存目录）
 */
final class ClearDataCacheClickListener implements View.OnClickListener {
	final ClearActivity activity;

	ClearDataCacheClickListener(ClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		CacheUtils.clearCache(activity.context);
		ToastUtils.showToast(activity.context, R.string.Data_cache_cleaning_successful, R.drawable.toast_smile);
	}
}
