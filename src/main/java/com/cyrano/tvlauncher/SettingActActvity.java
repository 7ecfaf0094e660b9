package com.cyrano.tvlauncher;

/** Placeholder: the screen's owner replaces this file. */
public class SettingActActvity extends BaseActivity {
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
