/*
 * Turns any Volley failure of a settings request into message code 1 on the activity's handler, so
 * SettingActHandler shows the request-failure toast.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SettingActActionErrorListener implements Response.ErrorListener {
  final SettingActActvity activity;
  
  SettingActActionErrorListener(SettingActActvity paramSettingActActvity) {
    this.activity = paramSettingActActvity;
  }
  
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
      activity.handler.sendEmptyMessage(1);
  }
}
