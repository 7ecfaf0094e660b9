/*
 * Animation listener that, when an animation ends, makes the topic view and title at its fixed
 * index visible; the start and repeat callbacks do nothing.
 */
package com.cyrano.tvlauncher.network;

import android.view.View;
import android.view.animation.Animation;

final class ViewShowAnimationListener implements Animation.AnimationListener {
	final TopicFragment owner;
	final int index;

	ViewShowAnimationListener(TopicFragment paramFragment, int paramInt) {
		this.owner = paramFragment;
		// The index must be valid for both topicViews and topicTitles, or onAnimationEnd throws.
		this.index = paramInt;
	}

	@Override
	public final void onAnimationEnd(Animation paramAnimation) {
		this.owner.topicViews[index].setVisibility(View.VISIBLE);
		this.owner.topicTitles[index].setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAnimationRepeat(Animation paramAnimation) {
	}

	@Override
	public final void onAnimationStart(Animation paramAnimation) {
	}
}
