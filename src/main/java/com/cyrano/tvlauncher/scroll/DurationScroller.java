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

	public final void setShortDuration() {
		this.duration = 700;
	}

	// Both overloads ignore the requested duration and use the configured one.
	@Override
	public final void startScroll(int paramInt1, int paramInt2, int paramInt3,
			int paramInt4) {
		super.startScroll(paramInt1, paramInt2, paramInt3, paramInt4,
				duration);
	}

	@Override
	public final void startScroll(int paramInt1, int paramInt2, int paramInt3,
			int paramInt4, int paramInt5) {
		super.startScroll(paramInt1, paramInt2, paramInt3, paramInt4,
				duration);
	}
}
