/*
 * Volley error callback for a UserActivity request. It only calls the static
 * UserActivity.hideLoading and does not inspect the error.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserErrorListener2 implements Response.ErrorListener {
	final UserActivity userActivity;

	UserErrorListener2(UserActivity userActivity) {
		this.userActivity = userActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		UserActivity.hideLoading();
	} 
}
