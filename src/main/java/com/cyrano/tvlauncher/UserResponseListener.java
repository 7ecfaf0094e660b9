/*
 * Volley error callback used by the user screen; a failed request hides the static loading
 * indicator and nothing else, so no error text appears.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserResponseListener implements Response.ErrorListener {
  final UserActivity activity;
  
  UserResponseListener(UserActivity paramUserActivity) {
    this.activity = paramUserActivity;
  }
  
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
      UserActivity.hideLoading();
  }
}
