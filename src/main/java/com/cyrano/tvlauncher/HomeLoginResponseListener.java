/*
 * Volley success callback that passes the response body, cast to String, to
 * HomeActivity.handleLoginResponse; a non-String response object would throw ClassCastException.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class HomeLoginResponseListener implements Response.Listener {
  final HomeActivity activity;
  
  HomeLoginResponseListener(HomeActivity paramHomeActivity) {
    this.activity = paramHomeActivity;
  }
  
  @Override
  public final void onResponse(Object paramObject) {
    this.activity.handleLoginResponse((String)paramObject);
  }
}
