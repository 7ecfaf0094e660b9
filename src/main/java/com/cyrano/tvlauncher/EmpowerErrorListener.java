/*
 * Volley error callback for the empower screen; its body is empty, so a failed request shows no
 * message and starts no retry from here.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EmpowerErrorListener implements Response.ErrorListener {
  final EmpowerActivity activity;
  
  EmpowerErrorListener(EmpowerActivity paramEmpowerActivity) {
    this.activity = paramEmpowerActivity;
  }
  
  @Override
  public final void onErrorResponse(VolleyError paramVolleyError) {}
}
