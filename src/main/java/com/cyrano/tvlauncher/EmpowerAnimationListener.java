/*
 * Hides the activity's animatedView once an attached animation ends, using GONE so the view also
 * stops taking layout space; start and repeat events are ignored.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.view.animation.Animation;

final class EmpowerAnimationListener implements Animation.AnimationListener {
    final EmpowerActivity activity;
    EmpowerAnimationListener(EmpowerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.animatedView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
