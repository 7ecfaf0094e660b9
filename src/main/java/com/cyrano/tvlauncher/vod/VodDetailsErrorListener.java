package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VodDetailsErrorListener implements Response.ErrorListener {
	final VodDetailsActivity activity;

	VodDetailsErrorListener(VodDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		activity.handler.sendEmptyMessage(1);
	}
}
