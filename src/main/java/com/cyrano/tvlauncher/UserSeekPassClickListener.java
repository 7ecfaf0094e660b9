/*
 * Confirm handler for password recovery: it checks the account and verification code typed into
 * the dialog, shows an error toast for the first check that fails, and only when all pass calls
 * UserActivity.seekPassword with the built request URL.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class UserSeekPassClickListener implements DialogInterface.OnClickListener {
    final EditText accountInput;
    final String baseUrl;
    final EditText codeInput;
    final UserActivity activity;
    final EditText passwordInput;

    UserSeekPassClickListener(UserActivity activity, EditText accountInput, EditText codeInput, EditText passwordInput, String baseUrl) {
        this.activity = activity;
        this.accountInput = accountInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.baseUrl = baseUrl;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String trim = this.accountInput.getText().toString().trim();
        String trim2 = this.codeInput.getText().toString().trim();
        // Checks run in order empty, length, format, then code; the length rule needs at least 6
        // characters after trimming, so a 5-character entry fails and a 6-character one goes on to
        // the format check.
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showToast(this.activity, R.string.No_email_phone, R.drawable.toast_err);
        } else if (trim.length() <= 5) {
            ToastUtils.showToast(this.activity, R.string.Incorrect_length, R.drawable.toast_err);
        } else if (ToastUtils.isEmailOrPhone(trim)) {
            if (TextUtils.isEmpty(trim2)) {
                ToastUtils.showToast(this.activity, R.string.verification_code_empty, R.drawable.toast_err);
                return;
            }
            // The views, not the trimmed strings, are passed on, so seekPassword reads the fields
            // itself; the URL is baseUrl followed by the api.php path carrying Api.appId and
            // act=seek_pass.
            this.activity.seekPassword(this.accountInput, this.codeInput, this.passwordInput, this.baseUrl + "/api.php?app=" + Api.appId + "&act=seek_pass");
        } else {
            ToastUtils.showToast(this.activity, R.string.Incorrect_format, R.drawable.toast_err);
        }
    }
}
