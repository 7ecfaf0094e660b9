/*
 * Click handler that checks a trimmed email-or-phone entry and, once it passes, calls
 * UserActivity.requestCode with the "seek" tag. The checks run empty, length, then format, and
 * stop at the first failure with its own error toast.
 */
package com.cyrano.tvlauncher;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class UserSeekClickListener implements View.OnClickListener {
    final UserActivity userActivity;
    final EditText inputView;
    final String baseUrl;

    UserSeekClickListener(UserActivity userActivity2, EditText editText, String str) {
        this.userActivity = userActivity2;
        this.inputView = editText;
        this.baseUrl = str;
    }

    @Override
    public final void onClick(View view) {
        String inputText = this.inputView.getText().toString().trim();
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils.showToast(this.userActivity, R.string.No_email_phone, R.drawable.toast_err);
        } else if (inputText.length() <= 5) {
            ToastUtils.showToast(this.userActivity, R.string.Incorrect_length, R.drawable.toast_err);
        } else if (!ToastUtils.isEmailOrPhone(inputText)) {
            ToastUtils.showToast(this.userActivity, R.string.Incorrect_format, R.drawable.toast_err);
        } else {
            // This is the same URL as the bind flow; only the last argument differs.
            this.userActivity.requestCode(this.inputView, this.baseUrl + "/api.php?app=" + Api.appId + "&act=afcrc", "seek");
        }
    }
}
