package com.cyrano.tvlauncher;

import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

/**
 * 清理：图片缓存（内存与磁盘）
 */
final class ClearImageCacheClickListener implements View.OnClickListener {
	final ClearActivity activity;

	ClearImageCacheClickListener(ClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		if (imageLoader.isInited()) {
			imageLoader.clearMemoryCache();
			imageLoader.clearDiskCache();
		}
		ToastUtils.showToast(activity.context, R.string.Data_cleared, R.drawable.toast_smile);
	}
}
