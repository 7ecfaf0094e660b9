/*
 * Dialog button handler that checks the account, email and verification code fields in order,
 * stopping at the first failure with a toast. Only when every check passes does it build the
 * email_bind URL from baseUrl and Api.appId and pass the email and code views to
 * UserActivity.bindEmail.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

/**
 * 邮箱绑定请求
 */
final class UserEmailBindDialogListener implements DialogInterface.OnClickListener {
    final UserActivity activity;

    final TextView accountView;
    final EditText emailView;
    final EditText codeView;

    /**
     * Name of the email field, used in error toasts so each message reads as the label plus the
     * reason.
     */
    final String fieldLabel;
    final String baseUrl;

    UserEmailBindDialogListener(UserActivity activity, TextView accountView, EditText emailView, EditText codeView, String fieldLabel, String baseUrl) {
        this.activity = activity;
        this.accountView = accountView;
        this.emailView = emailView;
        this.codeView = codeView;
        this.fieldLabel = fieldLabel;
        this.baseUrl = baseUrl;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // All inputs are trimmed, so entries made only of whitespace count as empty.
        String account = accountView.getText().toString().trim();
        String email = emailView.getText().toString().trim();
        String code = codeView.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(activity, R.string.No_account_entered, R.drawable.toast_err);
            return;
        }

        if (TextUtils.isEmpty(email)) {
            String hintV = activity.getString(R.string.no_input) + fieldLabel;
            ToastUtils.showToast(activity, hintV, R.drawable.toast_err);
            return;
        }

        int emailLength = email.length();
        if (emailLength <= 5) {
            String lengthV = fieldLabel + activity.getString(R.string.Length_Error);
            ToastUtils.showToast(activity, lengthV, R.drawable.toast_err);
            return;
        }

        boolean result = ToastUtils.isEmail(email);
        if (!result) {
            String formatError = fieldLabel + activity.getString(R.string.format_error);
            ToastUtils.showToast(activity, formatError, R.drawable.toast_err);
            return;
        }

        // The code is only checked for presence, not for length or format.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(activity, R.string.Verification_code_error, R.drawable.toast_err);
            return;
        }

        String url = baseUrl + "/api.php?app=" + Api.appId + "&act=email_bind";
        // The EditText views themselves are passed on, not the trimmed strings read above.
        activity.bindEmail(this.emailView, this.codeView, url);
    }
}
