package com.cyrano.tvlauncher.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class FailureErrorListener
  implements Response.ErrorListener
{
  final HostActivity owner;
  
  FailureErrorListener(HostActivity paramHostActivity)
  {
    this.owner = paramHostActivity;
  }
  
  public final void onErrorResponse(VolleyError paramVolleyError)
  {
    this.owner.handler.sendEmptyMessage(1);
  }
}
