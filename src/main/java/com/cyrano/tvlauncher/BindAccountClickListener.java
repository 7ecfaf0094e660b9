/*
 * Checks an account field and a contact entry on click and asks UserActivity for a bind code only
 * when both pass. The checks run in a fixed order (empty account, empty input, length, format) and
 * stop at the first failure, each with an error toast. The errorPrefix is put after the localized
 * text for an empty input but before it for the length and format errors.
 */
package com.cyrano.tvlauncher;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class BindAccountClickListener implements View.OnClickListener {
    final UserActivity userActivity;
    final TextView accountView;
    final EditText inputView;
    final String errorPrefix;
    final String baseUrl;

    BindAccountClickListener(UserActivity userActivity2, TextView textView, EditText editText, String str, String str2) {
        this.userActivity = userActivity2;
        this.accountView = textView;
        this.inputView = editText;
        this.errorPrefix = str;
        this.baseUrl = str2;
    }

    @Override
    public final void onClick(View view) {
        String accountText = this.accountView.getText().toString().trim();
        String inputText = this.inputView.getText().toString().trim();
        if (TextUtils.isEmpty(accountText)) {
            ToastUtils.showToast(this.userActivity, R.string.No_account_entered, R.drawable.toast_err);
        } else if (TextUtils.isEmpty(inputText)) {
            ToastUtils.showToast(this.userActivity, this.userActivity.getString(R.string.no_input) + this.errorPrefix, R.drawable.toast_err);
        } else if (inputText.length() <= 5) {
            ToastUtils.showToast(this.userActivity, this.errorPrefix + this.userActivity.getString(R.string.Length_Error), R.drawable.toast_err);
        } else if (!ToastUtils.isEmailOrPhone(inputText)) {
            ToastUtils.showToast(this.userActivity, this.errorPrefix + this.userActivity.getString(R.string.format_error), R.drawable.toast_err);
        } else {
            // The URL is baseUrl plus a fixed api.php query carrying Api.appId, and the "bind"
            // argument is passed through to requestCode unchanged.
            this.userActivity.requestCode(this.inputView, this.baseUrl + "/api.php?app=" + Api.appId + "&act=afcrc", "bind");
        }
    }
}
