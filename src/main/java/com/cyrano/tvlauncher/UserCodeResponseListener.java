/*
 * Volley success callback that casts the response to a String and passes it, with the account
 * captured at construction, to handleCodeResponse.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.Listener;

final class UserCodeResponseListener implements Listener {
    final String account;
    final UserActivity activity;

    UserCodeResponseListener(UserActivity userActivity, String str) {
        this.activity = userActivity;
        this.account = str;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        this.activity.handleCodeResponse(response, this.account);
    }
}
