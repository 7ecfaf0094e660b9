/*
 * Image loading listener that rebuilds the topic activity's reflection view from whatever drawable
 * it currently shows once a load completes, fails or is cancelled. The loaded bitmap, URI and
 * failure reason are not used. The view's current drawable is converted to a bitmap, turned into a
 * reflection bitmap and set back on the same view.
 */
package com.cyrano.tvlauncher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.cyrano.tvlauncher.utils.DrawableUtil;
import com.cyrano.tvlauncher.view.BitmapReflectionUtil;

final class TopicImageLoadingListener2 implements ImageLoadingListener {
    final TopicActivity activity;

    TopicImageLoadingListener2(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    /**
     * Nothing happens when loading starts.
     */
    @Override
    public final void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        Drawable drawable = this.activity.reflectionImageView.getDrawable();
        // Skipped when the view holds no drawable, so an empty view stays empty after a failure.
        if (drawable != null) {
            this.activity.reflectionImageView.setImageBitmap(BitmapReflectionUtil.createReflectionBitmap(DrawableUtil.drawableToBitmap(drawable)));
        }
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The view's own drawable is read instead of loadedImage, so the reflection is built from
        // what the view shows at this moment.
        Drawable drawable = this.activity.reflectionImageView.getDrawable();
        if (drawable != null) {
            this.activity.reflectionImageView.setImageBitmap(BitmapReflectionUtil.createReflectionBitmap(DrawableUtil.drawableToBitmap(drawable)));
        }
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        // Cancellation takes the same path as failure and completion.
        Drawable drawable = this.activity.reflectionImageView.getDrawable();
        if (drawable != null) {
            this.activity.reflectionImageView.setImageBitmap(BitmapReflectionUtil.createReflectionBitmap(DrawableUtil.drawableToBitmap(drawable)));
        }
    }
}
