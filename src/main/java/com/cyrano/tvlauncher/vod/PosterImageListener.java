package com.cyrano.tvlauncher.vod;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.cyrano.tvlauncher.utils.DrawableUtil;
import com.cyrano.tvlauncher.view.BitmapReflectionUtil;

final class PosterImageListener implements ImageLoadingListener {
    final VodEpisodeHolder holder;

    PosterImageListener( VodEpisodeHolder vodEpisodeHolder) {
        this.holder = vodEpisodeHolder;
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        this.holder.activity.posterView.setImageBitmap(BitmapReflectionUtil.createReflectionBitmap(DrawableUtil.drawableToBitmap(this.holder.activity.posterView.getDrawable())));
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        this.holder.activity.posterView.setImageBitmap(BitmapReflectionUtil.createReflectionBitmap(DrawableUtil.drawableToBitmap(this.holder.activity.posterView.getDrawable())));
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        this.holder.activity.posterView.setImageBitmap(BitmapReflectionUtil.createReflectionBitmap(DrawableUtil.drawableToBitmap(this.holder.activity.posterView.getDrawable())));
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
    }
}
