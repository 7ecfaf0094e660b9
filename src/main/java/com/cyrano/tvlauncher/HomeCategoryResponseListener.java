/*
 * Volley success callback that passes the response body, cast to String, to the home activity's
 * category handler; a non-String response would throw.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class HomeCategoryResponseListener implements Response.Listener {
    final HomeActivity homeActivity;

    HomeCategoryResponseListener(HomeActivity homeActivity2) {
        this.homeActivity = homeActivity2;
    }

    @Override
    public final void onResponse(Object obj) {
        this.homeActivity.handleCategoryResponse((String) obj);
    }
}
