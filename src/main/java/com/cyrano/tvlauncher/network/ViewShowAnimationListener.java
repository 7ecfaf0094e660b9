package com.cyrano.tvlauncher.network;

import android.view.animation.Animation;

final class ViewShowAnimationListener implements Animation.AnimationListener {
	final TopicFragment owner;
	final int index;

	ViewShowAnimationListener(TopicFragment paramFragment, int paramInt) {
		this.owner = paramFragment;
		this.index = paramInt;
	}

	@Override
	public final void onAnimationEnd(Animation paramAnimation) {
		this.owner.topicViews[index].setVisibility(0);
		this.owner.topicTitles[index].setVisibility(0);
	}

	@Override
	public final void onAnimationRepeat(Animation paramAnimation) {
	}

	@Override
	public final void onAnimationStart(Animation paramAnimation) {
	}
}
