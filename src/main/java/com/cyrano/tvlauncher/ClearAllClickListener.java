/*
 * On click, blanks the stored wallpaper file name, calls cacheManager.clear with 0, 1 and 2,
 * clears the app cache, then shows a success toast.
 */
package com.cyrano.tvlauncher;

import android.view.View;

import com.cyrano.tvlauncher.utils.CacheUtils;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class ClearAllClickListener implements View.OnClickListener {
	final ClearActivity activity;

	ClearAllClickListener(ClearActivity clearActivity) {
		activity = clearActivity;
	}

	@Override 
	public final void onClick(View v) {
		// commit() saves synchronously, so the blank name is stored before the caches are cleared.
		activity.sharedPreferences.edit().putString("wallpaperFileName", "").commit();
		activity.cacheManager.clear(0);
		activity.cacheManager.clear(1);
		activity.cacheManager.clear(2);
		CacheUtils.clearCache(activity.context);
		ToastUtils.showToast(activity.context, R.string.Cleanup_successful, R.drawable.toast_smile);
	}
}
