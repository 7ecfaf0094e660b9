/*
 * Volley error listener for topic requests that only logs. Timeouts get a fixed message, auth
 * failures log the error text, and any other error type produces no output.
 */
package com.cyrano.tvlauncher.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.cyrano.tvlauncher.utils.LogUtils;

final class VolleyErrorLogListener implements Response.ErrorListener {
	final TopicFragment owner;

	VolleyErrorLogListener(TopicFragment paramFragment) {
		this.owner = paramFragment;
	}

	@Override
	public final void onErrorResponse(VolleyError paramVolleyError) {
		if ((paramVolleyError instanceof TimeoutError)) {
			// The message is Chinese for "request timed out".
			LogUtils.error("TvLog", "请求超时");
		}
		if ((paramVolleyError instanceof AuthFailureError))
			LogUtils.error("TvLog", "AuthFailureError="
					+ paramVolleyError.toString());
	}
}
