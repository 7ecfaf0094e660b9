/*
 * Dialog button handler that passes two text fields from the user screen to
 * UserActivity.userLogon, together with a request URL built from the server base it was given.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;
import android.widget.EditText;

final class LogonClickListener implements android.content.DialogInterface.OnClickListener {
    final UserActivity activity;
    final EditText firstField;
    final EditText secondField;
    final String serverUrl;

    LogonClickListener(UserActivity paramUserActivity, EditText paramEditText1, EditText paramEditText2, String paramString)
    {
        super();
        activity = paramUserActivity;
        firstField = paramEditText1;
        secondField = paramEditText2;
        serverUrl = paramString;
    }

    /**
     * The same call runs for any button that fires, since paramInt is not checked.
     */
    @Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // A slash is always added before api.php, so serverUrl is expected without a trailing one;
        // the query carries Api.appId as app and user_logon as act.
        activity.userLogon(firstField, secondField, (new StringBuilder()).append(serverUrl).append("/api.php?app=").append(Api.appId).append("&act=user_logon").toString());
    }

}
