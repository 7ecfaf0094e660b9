package com.cyrano.tvlauncher;

import android.graphics.Color;
import android.view.View;

/**
 * 清理：“一键清理”获得焦点时高亮
 */
final class ClearFocusChangeListener implements View.OnFocusChangeListener {
	final ClearActivity activity;

	ClearFocusChangeListener(ClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		activity.clearCacheText.setTextColor(hasFocus ? Color.WHITE : Color.GRAY);
	}
}
