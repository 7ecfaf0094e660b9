package com.cyrano.tvlauncher.tvback;

import com.cyrano.tvlauncher.BaseActivity;
/** Placeholder: the screen's owner replaces this file. */
public class TVBackActivity extends BaseActivity {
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
