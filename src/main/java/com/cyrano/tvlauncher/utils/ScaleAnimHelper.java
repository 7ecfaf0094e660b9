/*
 * Builds view animations that keep their end state through fillAfter. Two static factories make
 * fixed 400 ms scale and translate animations. An instance stores a scale range through setRange
 * and builds a 200 ms scale animation from it with buildScaleAnimation.
 */
package com.cyrano.tvlauncher.utils;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public final class ScaleAnimHelper
{
    private long duration;
    private float fromX;
    private float fromY;
    private float toX;
    private float toY;

    public static Animation createScaleAnimation(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4)
    {
        // The arguments are fromX, toX, fromY, toY, scaled about the view's centre (0.5 of its own
        // size on each axis). For example, 1, 1.1, 1, 1.1 grows the view by 10% around its middle.
        ScaleAnimation localObject = new ScaleAnimation(paramFloat1, paramFloat2, paramFloat3, paramFloat4, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        localObject.setFillAfter(true);
        localObject.setInterpolator(new AccelerateInterpolator());
        localObject.setDuration(400L);
        return localObject;
    }

    public static Animation createTranslateAnimation(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4)
    {
        // This four-argument constructor takes absolute pixel deltas in the order fromX, toX,
        // fromY, toY.
        TranslateAnimation localObject = new TranslateAnimation(paramFloat1, paramFloat2, paramFloat3, paramFloat4);
        localObject.setDuration(400L);
        localObject.setFillAfter(true);
        localObject.setInterpolator(new DecelerateInterpolator());
        return localObject;
    }

    public final Animation buildScaleAnimation()
    {
        ScaleAnimation localObject = new ScaleAnimation(this.fromX, this.toX, this.fromY, this.toY, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        localObject.setFillAfter(true);
        localObject.setInterpolator(new AccelerateInterpolator());
        localObject.setDuration(this.duration);
        return localObject;
    }

    /**
     * Call this before buildScaleAnimation, because until then every range field and the duration
     * are 0. It also sets the duration to 200 ms each time.
     */
    public final void setRange(float fromX, float toX, float fromY, float toY)
    {
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
        this.duration = 200L;
    }
}
