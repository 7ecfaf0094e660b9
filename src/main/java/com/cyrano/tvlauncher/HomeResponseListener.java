package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class HomeResponseListener implements Response.Listener {
  final HomeActivity activity;
  
  HomeResponseListener(HomeActivity paramHomeActivity) {
    this.activity = paramHomeActivity;
  }
  
  @Override
  public final void onResponse(Object paramObject) {
    paramObject = (String)paramObject;
    this.activity.handleResponse((String)paramObject);
  }
}
