/*
 * Volley error callback bound to a HomeActivity; its onErrorResponse body is empty, so request
 * failures cause no visible reaction.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeCategoryErrorListener implements Response.ErrorListener {
  final HomeActivity activity;
  
  HomeCategoryErrorListener(HomeActivity paramHomeActivity) {
    this.activity = paramHomeActivity;
  }
  
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
  }
}
