package com.cyrano.tvlauncher.view;

/**
 * 从配置地址（Constant.vg）取同一份配置的服务
 */
public class JSONService extends MyService {
	@Override
	public void onCreate() {
		super.onCreate();
		new ConfigRequestHandler(this).sendEmptyMessage(1);
	}
}
