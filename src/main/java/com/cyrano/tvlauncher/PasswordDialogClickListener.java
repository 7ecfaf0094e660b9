/*
 * Handles the confirm action of the home screen's password dialog by comparing the trimmed,
 * Md5Encoder-encoded input with the activity's passwordMd5. On a match it sets passwordState to
 * "200" and routes by selectedType: LIVE passes login, expiry and activation checks before the
 * live player opens, and any other type opens the VOD listing. On a mismatch it clears
 * passwordState and shows an error toast.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.LivePlayerActivity;
import com.cyrano.tvlauncher.vod.VodTypeActivity;
import com.ysxsbk.dazhong.R;

final class PasswordDialogClickListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final EditText passwordField;

    PasswordDialogClickListener(HomeActivity paramHomeActivity, EditText paramEditText) {
        this.activity = paramHomeActivity;
        this.passwordField = paramEditText;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // Trimming means stray leading or trailing spaces in the input do not change the
        // comparison.
        String encodedPassword = Md5Encoder.encode(passwordField.getText().toString().trim());
        if (encodedPassword.equals(activity.passwordMd5)) {
            activity.passwordState = "200";
            if (activity.selectedType.equals("LIVE")) {
                // A missing or empty stored user name sends the user to the login screen first.
                if (TextUtils.isEmpty(activity.sharedPreferences.getString("userName", null))) {
                    Intent localIntent = new Intent();
                    localIntent.setClass(activity.context, UserActivity.class);
                    activity.startActivity(localIntent);
                } else if ((System.currentTimeMillis() / 1000L > Long.parseLong(activity.sharedPreferences.getString("vip", ""))) && (!activity.sharedPreferences.getString("vip", "").equals("999999999"))) {
                    Intent localIntent = new Intent();
                    localIntent.setClass(activity.context, EmpowerActivity.class);
                    activity.startActivity(localIntent);
                } else if (activity.activateStatus != 1) {
                    ToastUtils.showToast(activity.context, R.string.Not_yet_activated, R.drawable.toast_shut);
                }else {
                    Intent localIntent = new Intent();
                    localIntent.setClass(activity.context, LivePlayerActivity.class);
                    activity.startActivity(localIntent);
                }

                // The dialog is dismissed on every LIVE branch, including the not-activated toast.
                activity.passwordDialog.dismiss();
            }else {
                // The type code and display name reach VodTypeActivity under the TYPE and TYPENAME
                // keys.
                Bundle localBundle = new Bundle();
                localBundle.putString("TYPE", activity.selectedType);
                localBundle.putString("TYPENAME", activity.selectedTypeName);
                activity.openActivity(VodTypeActivity.class, localBundle);
                activity.passwordDialog.dismiss();
            }
        }else {
            // Resetting to null undoes any earlier successful entry.
            activity.passwordState = null;
            ToastUtils.showToast(activity, R.string.network_setting_wireless_network_pager_list_item_link_state_wrong, R.drawable.toast_err);
        }
    }
}
