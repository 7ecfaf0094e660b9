/*
 * Keeps HomeActivity's tab bar in step with its ViewPager: when a page becomes selected it checks
 * the matching radio tab, moves focus to that page's first item, slides the tab indicator to the
 * tab's position and records the page as current. The scroll callbacks are empty, so all work
 * happens on selection. The listener reads and writes fields on the activity plus the static
 * skipTabCheck and currentPage, so the tab group, pages and indicator must exist before a page is
 * selected.
 */
package com.cyrano.tvlauncher;

import android.support.v4.view.ViewPager;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;

import com.cyrano.tvlauncher.utils.PrefsUtil;

final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;

    HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public final void onPageSelected(int i) {
        int childCount = this.activity.tabGroup.getChildCount();
        // skipTabCheck lets a caller change pages without re-checking the tab; the i < childCount
        // test avoids indexing past the last tab.
        if (!HomeActivity.skipTabCheck && i < childCount) {
            ((RadioButton) this.activity.tabGroup.getChildAt(i)).setChecked(true);
        }
        // Focus the first item of the selected page unless its tab is already selected
        if (PrefsUtil.getInt(this.activity, "Topic", 0) == 0) {
            switch (i) {
                case 0:
                    if (!this.activity.tabGroup.getChildAt(i).isSelected() && this.activity.firstPage.itemViews != null) {
                        this.activity.firstPage.itemViews[0].requestFocus();
                    }
                    break;
                case 1:
                    if (!this.activity.tabGroup.getChildAt(i).isSelected() && this.activity.lastPage.icons != null) {
                        this.activity.lastPage.icons[0].requestFocus();
                    }
                    break;
            }
        } else {
            switch (i) {
                case 0:
                    if (!this.activity.tabGroup.getChildAt(i).isSelected() && this.activity.firstPage.itemViews != null) {
                        this.activity.firstPage.itemViews[0].requestFocus();
                    }
                    break;
                case 1:
                    if (!this.activity.tabGroup.getChildAt(i).isSelected() && this.activity.middlePage.topicViews != null) {
                        this.activity.middlePage.topicViews[0].requestFocus();
                    }
                    break;
                case 2:
                    if (!this.activity.tabGroup.getChildAt(i).isSelected() && this.activity.lastPage.icons != null) {
                        this.activity.lastPage.icons[0].requestFocus();
                    }
                    break;
            }
        }
        float x = this.activity.tabGroup.getChildAt(i).getX();
        // Fresh animation objects are built each time; e.g. lastTabX 0 and the new tab at x 300
        // slide the indicator 300 px right, and lastTabX then becomes 300 as the next start point.
        this.activity.tabAnimationSet = new AnimationSet(true);
        this.activity.tabTranslateAnimation = new TranslateAnimation(this.activity.lastTabX, x, 0.0f, 0.0f);
        HomeActivity.configureAnimation(this.activity.tabAnimationSet, this.activity.tabTranslateAnimation);
        this.activity.tabIndicator.startAnimation(this.activity.tabAnimationSet);
        this.activity.lastTabX = x;
        HomeActivity.currentPage = i;
    }
}
