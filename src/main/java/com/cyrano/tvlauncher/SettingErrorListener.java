package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SettingErrorListener implements Response.ErrorListener {
  final SettingActActvity activity;
  
  SettingErrorListener(SettingActActvity paramSettingActActvity) {
    this.activity = paramSettingActActvity;
  }
  
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
      activity.handler.sendEmptyMessage(1);
  }
}
