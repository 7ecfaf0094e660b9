/*
 * Tab click handler that stores a page index when built and, on click, stops and hides the home
 * hint view, then smoothly scrolls the pager to that page.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class HomeTabClickListener implements android.view.View.OnClickListener {
    final HomeActivity activity;
    final int position;

    HomeTabClickListener(HomeActivity paramHomeActivity, int paramInt) {
        super();
        activity = paramHomeActivity;
        position = paramInt;
    }

    @Override
    public void onClick(View paramView) {

        activity.hintView.clearAnimation();
        activity.hintView.setVisibility(View.INVISIBLE);
        activity.viewPager.setCurrentItem(position, true);
    }
}
