package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class UserBindEmailResponseListener implements Response.Listener<String> {
	final UserActivity userActivity;
	final String email;

	UserBindEmailResponseListener(UserActivity userActivity, String email) {
		this.userActivity = userActivity;
		this.email = email;
	}

	@Override
	public void onResponse(String response) {
		userActivity.handleBindEmailResponse(response, email);
	}
}
