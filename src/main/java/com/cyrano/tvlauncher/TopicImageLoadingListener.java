/*
 * Image-loader callback for TopicActivity that shows the text given at construction in
 * placeholderView when loading of an image ends. It fires whether loading completes, fails or is
 * cancelled. Each of those three callbacks acts only when topicImage already holds a drawable, and
 * onLoadingStarted does nothing.
 */
package com.cyrano.tvlauncher;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class TopicImageLoadingListener implements ImageLoadingListener {
	final TopicActivity topicActivity;
	final String text;

	TopicImageLoadingListener(TopicActivity topicActivity, String text) {
		this.topicActivity = topicActivity;
		this.text = text;
	}

	@Override
	public void onLoadingCancelled(String uri, View img) {
		// Tests the view's current drawable rather than the bitmap or view passed in.
		if (topicActivity.topicImage.getDrawable() != null) {
			topicActivity.placeholderView.setText(text);
			topicActivity.placeholderView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onLoadingComplete(String uri, View img, Bitmap imgBmp) {
		if (topicActivity.topicImage.getDrawable() != null) {
			topicActivity.placeholderView.setText(text);
			topicActivity.placeholderView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onLoadingFailed(String uri, View img,
			FailReason reason) {
		if (topicActivity.topicImage.getDrawable() != null) {
			topicActivity.placeholderView.setText(text);
			topicActivity.placeholderView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onLoadingStarted(String uri, View img) {
	}
}
