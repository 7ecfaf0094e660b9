/*
 * Serves as Volley's image cache, keeping bitmaps keyed by URL in an LRU map whose limit is
 * measured in bitmap bytes.
 */
package com.cyrano.tvlauncher.network2;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * 
 * 图片缓存
 * 
 */
public final class BitmapLruCache extends LruCache<String, Bitmap> implements
		ImageLoader.ImageCache {

	public BitmapLruCache(int maxSize) {
		super(maxSize);
	}

	@Override
	protected int sizeOf(String url, Bitmap bitmap) {
		// Size is counted in bytes, so maxSize must also be bytes; for example, 100 rows of 400
		// bytes count as 40000.
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	@Override
	public Bitmap getBitmap(String url) {
		return get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		put(url, bitmap);
	}
}
