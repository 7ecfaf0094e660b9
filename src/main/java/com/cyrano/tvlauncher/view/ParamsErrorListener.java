package com.cyrano.tvlauncher.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyrano.tvlauncher.utils.LogUtils;

/**
 * 参数请求失败：等下次轮询
 */
final class ParamsErrorListener implements Response.ErrorListener {
	final MyService service;

	ParamsErrorListener(MyService service) {
		this.service = service;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtils.error("MyService", "params: " + error);
	}
}
