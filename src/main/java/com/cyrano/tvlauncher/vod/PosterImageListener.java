/*
 * Gives the detail screen's poster a reflected look once the image loader has finished with it,
 * whatever the outcome. On cancel, completion or failure it takes the drawable the poster view
 * holds at that moment, turns it into a bitmap and replaces it with a reflection of that bitmap.
 * The bitmap the loader passes in is not used.
 */
package com.cyrano.tvlauncher.vod;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.cyrano.tvlauncher.utils.DrawableUtil;
import com.cyrano.tvlauncher.view.BitmapReflectionUtil;

final class PosterImageListener implements ImageLoadingListener {
    final VodDetailListener listener;

    PosterImageListener( VodDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        // On cancel and on failure the reflection is built from whatever image the view already
        // shows.
        this.listener.activity.posterView.setImageBitmap(BitmapReflectionUtil.createReflectionBitmap(DrawableUtil.drawableToBitmap(this.listener.activity.posterView.getDrawable())));
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        this.listener.activity.posterView.setImageBitmap(BitmapReflectionUtil.createReflectionBitmap(DrawableUtil.drawableToBitmap(this.listener.activity.posterView.getDrawable())));
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        this.listener.activity.posterView.setImageBitmap(BitmapReflectionUtil.createReflectionBitmap(DrawableUtil.drawableToBitmap(this.listener.activity.posterView.getDrawable())));
    }

    /**
     * Nothing happens at start, so the reflection is built only after the loader has settled the
     * view's drawable.
     */
    @Override
    public final void onLoadingStarted(String imageUri, View view) {
    }
}
