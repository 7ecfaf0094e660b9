/*
 * Submits the registration dialog by building the user_reg API URL from the base URL and the app
 * id and passing the name and password fields to the user screen's register call. The activity's
 * code field is passed only when the stored login type is 2; otherwise null goes in its place.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;
import android.widget.EditText;

import com.cyrano.tvlauncher.utils.PrefsUtil;

final class RegisterDialogListener implements DialogInterface.OnClickListener {
    final UserActivity activity;

    final EditText nameInput;

    final EditText passwordInput;

    final String baseUrl;

    RegisterDialogListener(UserActivity paramUserActivity, EditText paramEditText1, EditText paramEditText2, String paramString) {
        this.activity = paramUserActivity;
        this.nameInput = paramEditText1;
        this.passwordInput = paramEditText2;
        this.baseUrl = paramString;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // login_type defaults to 0 when unset, which takes the no-code path below.
        if (PrefsUtil.getInt(this.activity, "login_type", 0) == 2) {
            // With base URL B and app id A the target is B/api.php?app=A&act=user_reg. No
            // separator is added, so a base URL ending in a slash yields a double slash.
            this.activity.userRegister(this.nameInput, this.passwordInput, this.activity.codeField, (new StringBuilder()).append(this.baseUrl).append("/api.php?app=").append(Api.appId).append("&act=user_reg").toString());
            return;
        }
        this.activity.userRegister(this.nameInput, this.passwordInput, null, (new StringBuilder()).append(this.baseUrl).append("/api.php?app=").append(Api.appId).append("&act=user_reg").toString());
    }
}
