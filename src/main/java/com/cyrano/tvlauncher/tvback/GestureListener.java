/*
 * Maps touch gestures on the player screen to activity actions: double tap and long press open the
 * menu when menuEnabled is set, and a confirmed single tap toggles the playback controller.
 */
package com.cyrano.tvlauncher.tvback;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    final TVBackActivity activity;

    GestureListener(TVBackActivity tvBackActivity) {
        activity = tvBackActivity;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        if (activity.menuEnabled) {
            // Panels are hidden before the menu shows, so the two do not overlap.
            activity.hidePanels();
            activity.showMenu();
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        if (activity.menuEnabled) {
            activity.hidePanels();
            activity.showMenu();
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // A tap shows a hidden controller and schedules it to auto-hide; a tap while it shows
        // hides it with the panels at once.
        if (!activity.controllerShowing) {
            activity.showController();
            activity.delayHideController();
        } else {
            activity.hideController();
            activity.hidePanels();
        }
        // Called on each confirmed single tap, whichever way the controller was toggled.
        activity.onScreenTap();
        return true;
    }
}
