/*
 * Dialog button handler that passes the name and password fields to the activity's logon routine,
 * with the user_logon endpoint built from the stored base url.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;
import android.widget.EditText;

final class LogonDialogListener implements android.content.DialogInterface.OnClickListener {
	final UserActivity activity;
	final EditText nameInput;
	final EditText passwordInput;
	final String url;

	LogonDialogListener(UserActivity userActivity, EditText nameEditText, EditText passwordEditText, String str) {
		activity = userActivity;
		nameInput = nameEditText;
		passwordInput = passwordEditText;
		url = str;
	}

	@Override 
	public final void onClick(DialogInterface dialog, int which) {
		activity.userLogon(nameInput, passwordInput, url + "/api.php?app=" + Api.appId + "&act=user_logon");
	}
}
