package com.cyrano.tvlauncher;

import android.view.View;

/** Placeholder: the screen's owner replaces this file. */
public class HomeActivity extends BaseActivity {
	/** 焦点框（设置页 SettingsFragment 用） */
	public View loadingView;

	/** 把焦点框移到 (left, top)，大小 width×height（设置页 SettingsFragment 用） */
	public void setFocusRect(int width, int height, float left, float top) {
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void initComponents() {
	}

	@Override
	protected void findViews() {
	}
}
