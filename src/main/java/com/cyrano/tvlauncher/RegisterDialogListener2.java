/*
 * Dialog button handler that submits a registration through UserActivity.userRegister. It passes
 * the account and password fields captured at construction and a user_reg endpoint built from
 * baseUrl and Api.appId. A stored login_type of 2 also passes the activity's codeField. Any other
 * value, including the default 0, passes null in its place.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;
import android.widget.EditText;

import com.cyrano.tvlauncher.utils.PrefsUtil;

final class RegisterDialogListener2 implements DialogInterface.OnClickListener {
	final UserActivity userActivity;
	final EditText accountField;
	final EditText passwordField;
	final String baseUrl;

	RegisterDialogListener2(UserActivity userActivity, EditText accountField, EditText passwordField,
			String baseUrl) {
		this.userActivity = userActivity;
		this.accountField = accountField;
		this.passwordField = passwordField;
		this.baseUrl = baseUrl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (PrefsUtil.getInt(userActivity, "login_type", 0) == 2) {
			userActivity.userRegister(accountField, passwordField, userActivity.codeField, baseUrl + "/api.php?app=" + Api.appId + "&act=user_reg");
		} else {
			userActivity.userRegister(accountField, passwordField, null, baseUrl + "/api.php?app=" + Api.appId + "&act=user_reg");
		}
	}
}
