/*
 * When a home category slot gains focus, this plays the shared focus animation, shows the focus
 * frame and moves it onto that slot. The target point comes from two fixed coordinate tables keyed
 * by slot position. One table is for screens over 1000 pixels in both dimensions, the other for
 * every other screen. The point is passed to the activity's moveFocusFrame.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class HomeCategoryFocusListener implements View.OnFocusChangeListener {
    /**
     * Slot index looked up in the switch tables below; a value outside 0 to 7 matches no case.
     */
    final int position;
    final HomeActivity activity;

    HomeCategoryFocusListener(HomeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Only focus gain is handled; when focus is lost the frame is left unchanged.
        if (z) {
            this.activity.focusFrame.startAnimation(this.activity.focusAnimation);
            this.activity.focusFrame.setVisibility(View.VISIBLE);
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            // The view's on-screen x is only a fallback: it survives only when position matches no
            // case below.
            float x = iArr[0];
            float y;
            // Fixed focus frame positions per slot, depending on the screen size
            if (this.activity.screenHeight > 1000 && this.activity.screenWidth > 1000) {
                y = 947.0f;
                switch (this.position) {
                    case 0:
                        x = 115.0f;
                        break;
                    case 1:
                        x = 341.0f;
                        break;
                    case 2:
                        x = 566.0f;
                        break;
                    case 3:
                        x = 788.0f;
                        break;
                    case 4:
                        x = 1011.0f;
                        break;
                    case 5:
                        x = 1234.0f;
                        break;
                    case 6:
                        x = 1460.0f;
                        break;
                    case 7:
                        x = 1685.0f;
                        break;
                    default:
                        break;
                }
            } else {
                // A height of 800 or 752 gives 643 and 736 gives 627; any other height gives 611,
                // so a height of 720 yields 611.
                y = this.activity.screenHeight != 800 && this.activity.screenHeight != 752
                        ? (this.activity.screenHeight == 736 ? 627.0f : 611.0f)
                        : 643.0f;
                switch (this.position) {
                    case 0:
                        x = 53.0f;
                        break;
                    case 1:
                        x = 204.0f;
                        break;
                    case 2:
                        x = 354.0f;
                        break;
                    case 3:
                        x = 502.0f;
                        break;
                    case 4:
                        x = 651.0f;
                        break;
                    case 5:
                        x = 799.0f;
                        break;
                    case 6:
                        x = 950.0f;
                        break;
                    case 7:
                        x = 1100.0f;
                        break;
                    default:
                        break;
                }
            }
            this.activity.moveFocusFrame(0, 0, x, y);
        }
    }
}
