/*
 * Logs Volley request errors at debug level and shows nothing to the user.
 */
package com.cyrano.tvlauncher.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.cyrano.tvlauncher.utils.LogUtils;

final class LogErrorListener
  implements Response.ErrorListener
{
  final HostFragment owner;
  
  LogErrorListener(HostFragment paramHostFragment)
  {
    this.owner = paramHostFragment;
  }
  
  public final void onErrorResponse(VolleyError paramVolleyError)
  {
    // A timeout logs a fixed message and returns early. An auth failure logs the error's text, and
    // every other error type passes silently.
    if ((paramVolleyError instanceof TimeoutError)) {
      LogUtils.debug("janedoe", "请求超时");
      return;
    }
    if ((paramVolleyError instanceof AuthFailureError)) {
      LogUtils.debug("janedoe", "AuthFailureError=" + paramVolleyError.toString());
    }
  }
}
