/*
 * Shows a host item view, and for some interface styles its overlay, once that view's animation
 * ends. The host fragment's itemViews and overlayViews arrays are shared state indexed by the
 * position given at construction. The style is read from preferences when the animation ends, not
 * when the listener is built.
 */
package com.cyrano.tvlauncher.network;

import android.view.View;
import android.view.animation.Animation;

import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.PrefsUtil;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
	
	final HostFragment host;
    private int position; //position of the layout which was animated

    public VisibilityAnimationListener(HostFragment hostFragment, int i) {
        host = hostFragment;
        position = i;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    	LogUtils.verbose("appdebug", "onAnimationEnd");
        host.itemViews[position].setVisibility(View.VISIBLE);
        int style=PrefsUtil.getInt(host.getActivity(),"Interface_Style",0);
        // In styles 0, 1 and 3, overlays are offset by 3, so position 5 shows overlayViews[2].
        // Style 2 uses the position unchanged, and any other style shows no overlay.
        switch(style){
         case 0:
         case 1:
         case 3:
        	 // these styles only have overlays for positions 3..8
        	 if(position>=3&&position<=8){
        	  host.overlayViews[position-3].setVisibility(View.VISIBLE);
        	 }
        	 break;
         case 2:
        	 host.overlayViews[position].setVisibility(View.VISIBLE);
        	 break;
        }
        
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }
}
