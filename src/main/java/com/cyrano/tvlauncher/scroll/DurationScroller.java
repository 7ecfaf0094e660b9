/*
 * Scroller that forces every scroll to its own duration: 2500 ms by default, or 700 ms once
 * setShortDuration has been called.
 */
package com.cyrano.tvlauncher.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScroller extends Scroller {
	private int duration = 2500;

	public DurationScroller(Context paramContext,
			Interpolator paramInterpolator) {
		super(paramContext, paramInterpolator);
	}

	/**
	 * No method here restores the 2500 ms default; that takes a new instance.
	 */
	public final void setShortDuration() {
		this.duration = 700;
	}

	// Both overloads ignore the requested duration and use the configured one.
	@Override
	public final void startScroll(int startX, int startY, int dx,
			int dy) {
		super.startScroll(startX, startY, dx, dy,
				duration);
	}

	@Override
	public final void startScroll(int startX, int startY, int dx,
			int dy, int ignoredDuration) {
		super.startScroll(startX, startY, dx, dy,
				duration);
	}
}
