/*
 * Volley error callback for the topic screen: any failed request, whatever its cause, shows the
 * no-content toast with the error icon, and the error itself is never inspected.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class TopicErrorListener implements Response.ErrorListener {
  final TopicActivity activity;
  
  TopicErrorListener(TopicActivity paramTopicActivity) {
    this.activity = paramTopicActivity;
  }
  
  @Override
  public final void onErrorResponse(VolleyError paramVolleyError) {
      ToastUtils.showToast(this.activity.context, R.string.No_Content, R.drawable.toast_err);
  }
}
