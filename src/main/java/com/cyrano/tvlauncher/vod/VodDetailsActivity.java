package com.cyrano.tvlauncher.vod;

import com.cyrano.tvlauncher.BaseActivity;
/** Placeholder: the screen's owner replaces this file. */
public class VodDetailsActivity extends BaseActivity {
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
