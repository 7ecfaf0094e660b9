package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class UserStringResponseListener implements Response.Listener<String> {
	final UserActivity userActivity;
	final String api;

	UserStringResponseListener(UserActivity userActivity, String api) {
		this.userActivity = userActivity;
		this.api = api;
	}

	@Override
	public void onResponse(String response) {
		userActivity.handleString(response, api);
	}
}
