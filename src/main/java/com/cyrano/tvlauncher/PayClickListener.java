package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class PayClickListener implements Response.ErrorListener {
    final EmpowerActivity activity;

    PayClickListener(EmpowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.activity.payErrorMsg = String.valueOf(volleyError.getMessage());
        this.activity.handler.sendEmptyMessage(5);
    }
}
