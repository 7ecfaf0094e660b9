package com.cyrano.tvlauncher.view;

import com.android.volley.Response;

/**
 * 配置的回复：解析配置
 */
final class ConfigResponseListener implements Response.Listener<String> {
	final ConfigRequestHandler handler;
	final JSONService service;

	ConfigResponseListener(ConfigRequestHandler handler, JSONService service) {
		this.handler = handler;
		this.service = service;
	}

	@Override
	public void onResponse(String response) {
		service.parseConfig(response);
	}
}
