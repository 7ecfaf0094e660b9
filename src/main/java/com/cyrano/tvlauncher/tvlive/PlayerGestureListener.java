/*
 * Maps touch gestures on the player: double tap and long press both switch the video source,
 * flings go unconsumed, and a confirmed single tap shows or hides the control and bottom bars.
 */
package com.cyrano.tvlauncher.tvlive;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final TVLivePlayer player;

    PlayerGestureListener(TVLivePlayer tVLivePlayer) {
        this.player = tVLivePlayer;
    }

    public final boolean onDoubleTap(MotionEvent motionEvent) {
        this.player.toggleSource();
        return true;
    }

    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    public final void onLongPress(MotionEvent motionEvent) {
        this.player.toggleSource();
    }

    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // If either bar is hidden, both are shown; a tap hides them only when both are visible.
        if (this.player.controlBar.getVisibility() == View.GONE || this.player.bottomBar.getVisibility() == View.GONE) {
            this.player.controlBar.setVisibility(View.VISIBLE);
            // Removing before re-posting restarts the 10000 ms delay for messages 17 and 8 instead
            // of queuing a second copy.
            this.player.mainHandler.removeMessages(17);
            this.player.mainHandler.sendEmptyMessageDelayed(17, 10000);
            this.player.bottomBar.setVisibility(View.VISIBLE);
            this.player.refreshControls();
            this.player.mainHandler.removeMessages(8);
            this.player.mainHandler.sendEmptyMessageDelayed(8, 10000);
        } else {
            // Hiding also cancels both pending delayed messages.
            this.player.controlBar.setVisibility(View.GONE);
            this.player.mainHandler.removeMessages(17);
            this.player.bottomBar.setVisibility(View.GONE);
            this.player.mainHandler.removeMessages(8);
        }
        return true;
    }
}
