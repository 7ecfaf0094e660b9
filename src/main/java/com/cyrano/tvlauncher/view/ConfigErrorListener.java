package com.cyrano.tvlauncher.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyrano.tvlauncher.utils.LogUtils;

/**
 * 配置请求失败
 */
final class ConfigErrorListener implements Response.ErrorListener {
	final ServiceLauncher launcher;

	ConfigErrorListener(ServiceLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtils.error("JSONService", "config: " + error);
	}
}
