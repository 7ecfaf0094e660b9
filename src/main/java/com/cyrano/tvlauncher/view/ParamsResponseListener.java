package com.cyrano.tvlauncher.view;

import com.android.volley.Response;

/**
 * 参数的回复：解析配置
 */
final class ParamsResponseListener implements Response.Listener<String> {
	final MyService service;

	ParamsResponseListener(MyService service) {
		this.service = service;
	}

	@Override
	public void onResponse(String response) {
		service.parseConfig(response);
	}
}
