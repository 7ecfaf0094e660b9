package com.cyrano.tvlauncher.view;

import com.android.volley.Response;

/**
 * 配置的回复：解析配置
 */
final class ConfigResponseListener implements Response.Listener<String> {
	final ServiceLauncher launcher;
	final JSONService service;

	ConfigResponseListener(ServiceLauncher launcher, JSONService service) {
		this.launcher = launcher;
		this.service = service;
	}

	@Override
	public void onResponse(String response) {
		service.parseConfig(response);
	}
}
