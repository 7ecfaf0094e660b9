package com.cyrano.tvlauncher.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyrano.tvlauncher.utils.LogUtils;

/**
 * 配置请求失败
 */
final class ConfigErrorListener implements Response.ErrorListener {
	final ConfigRequestHandler handler;

	ConfigErrorListener(ConfigRequestHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtils.error("JSONService", "config: " + error);
	}
}
