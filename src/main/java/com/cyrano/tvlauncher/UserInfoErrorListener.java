/*
 * Volley error callback for the user info request; on failure it hides the user screen's loading
 * indicator through a static call and changes nothing else.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserInfoErrorListener implements Response.ErrorListener {
  final UserActivity activity;
  
  UserInfoErrorListener(UserActivity paramUserActivity) {
    this.activity = paramUserActivity;
  }
  
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
      UserActivity.hideLoading();
  }
}
