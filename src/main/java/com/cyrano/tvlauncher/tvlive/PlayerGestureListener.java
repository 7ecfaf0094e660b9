package com.cyrano.tvlauncher.tvlive;

import android.view.GestureDetector;
import android.view.MotionEvent;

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
        if (this.player.controlBar.getVisibility() == 8 || this.player.bottomBar.getVisibility() == 8) {
            this.player.controlBar.setVisibility(0);
            this.player.mainHandler.removeMessages(17);
            this.player.mainHandler.sendEmptyMessageDelayed(17, 10000);
            this.player.bottomBar.setVisibility(0);
            this.player.refreshControls();
            this.player.mainHandler.removeMessages(8);
            this.player.mainHandler.sendEmptyMessageDelayed(8, 10000);
        } else {
            this.player.controlBar.setVisibility(8);
            this.player.mainHandler.removeMessages(17);
            this.player.bottomBar.setVisibility(8);
            this.player.mainHandler.removeMessages(8);
        }
        return true;
    }
}
