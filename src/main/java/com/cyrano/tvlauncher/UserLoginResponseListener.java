/*
 * Volley success callback that hands the raw login response, plus the account and password
 * EditText views captured at construction, to UserActivity.handleLogin.
 */
package com.cyrano.tvlauncher;

import android.widget.EditText;

import com.android.volley.Response;

final class UserLoginResponseListener implements Response.Listener<String> {
	final UserActivity userActivity;
	final EditText accountField;
	final EditText passwordField;

	UserLoginResponseListener(UserActivity userActivity,
			EditText accountField, EditText passwordField) {
		this.userActivity = userActivity;
		this.accountField = accountField;
		this.passwordField = passwordField;
	}

	@Override
	public void onResponse(String response) {
		userActivity.handleLogin(response, accountField, passwordField);
	}
}
