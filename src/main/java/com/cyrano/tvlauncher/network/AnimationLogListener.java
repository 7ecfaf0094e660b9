/*
 * Animation listener whose only effect is a debug log line when an animation ends; the start and
 * repeat callbacks are empty.
 */
package com.cyrano.tvlauncher.network;

import android.view.animation.Animation;

import com.cyrano.tvlauncher.utils.LogUtils;

public final class AnimationLogListener implements Animation.AnimationListener {
	final HostFragment fragment;
	private int index;

	/**
	 * Stores the host fragment and an index chosen by whoever creates the listener.
	 */
	public AnimationLogListener(HostFragment paramFragment,
			int paramInt) {
		this.fragment = paramFragment;
		this.index = paramInt;
	}

	@Override
	public final void onAnimationEnd(Animation paramAnimation) {
		LogUtils.debug("TvLog", "onAnimationEnd");
	}

	@Override
	public final void onAnimationRepeat(Animation paramAnimation) {
	}

	@Override
	public final void onAnimationStart(Animation paramAnimation) {
	}
}
