package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeErrorListener implements Response.ErrorListener {
  final HomeActivity activity;
  
  HomeErrorListener(HomeActivity paramHomeActivity) {
    this.activity = paramHomeActivity;
  }
  
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
  }
}
