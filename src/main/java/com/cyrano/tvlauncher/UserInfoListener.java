/*
 * Volley success callback that hands the raw response string to the activity's user-info parser.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class UserInfoListener implements Response.Listener<String> {
	final UserActivity activity;

	UserInfoListener(UserActivity userActivity) {
		activity = userActivity;
	}

	@Override 
	public final void onResponse(String result) {
		activity.parseUserInfo(result);
	}
}
