/*
 * Click handler that hides the HomeActivity's notice view with INVISIBLE, so the view keeps its
 * layout space instead of collapsing.
 */
package com.cyrano.tvlauncher;

import android.view.View;

import com.ysxsbk.dazhong.R;

final class NoticeHideClickListener implements View.OnClickListener {
    final HomeActivity activity;
    NoticeHideClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.findViewById(R.id.notice).setVisibility(View.INVISIBLE);
    }
}
