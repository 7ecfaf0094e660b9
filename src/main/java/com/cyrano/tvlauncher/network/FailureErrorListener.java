/*
 * Reports any failed Volley request by posting empty message 1 to the owner's handler.
 * AccountMessageHandler treats code 1 as a request-failure toast only.
 */
package com.cyrano.tvlauncher.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class FailureErrorListener
  implements Response.ErrorListener
{
  final HostFragment owner;
  
  FailureErrorListener(HostFragment paramHostFragment)
  {
    this.owner = paramHostFragment;
  }
  
  public final void onErrorResponse(VolleyError paramVolleyError)
  {
    this.owner.handler.sendEmptyMessage(1);
  }
}
