/*
 * Toggles the album shown in VodDetailsActivity in or out of the favorites kept through albumDao,
 * using type id 1 for favorites. It then swaps the button background and shows a toast. Nothing
 * happens while the activity has no album id.
 */
package com.cyrano.tvlauncher.vod;

import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.db.Album;
import com.ysxsbk.dazhong.R;

/**
 * 收藏分类信息
 */
final class FavoriteClickListener implements View.OnClickListener {
	
	final VodDetailsActivity activity;
	FavoriteClickListener(VodDetailsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		if (activity.albumId != null) {
			// The existence check uses only the id and type id 1, while delete also passes the
			// album type.
			if (activity.albumDao.exists(activity.albumId, 1)) {
				activity.albumDao.delete(activity.albumId, activity.albumType, 1);
				activity.favoriteButton.setBackgroundResource(R.drawable.video_details_favicon_selector);
				ToastUtils.showToast(activity, R.string.Cancel_collection_successful, R.drawable.toast_smile);
			} else {
				// The saved record copies the activity's current album fields, so they must be
				// filled before the button is pressed.
				Album albums = new Album();
				albums.setAlbumId(activity.albumId);
				albums.setAlbumType(activity.albumType);
				albums.setTypeId(1);
				albums.setAlbumState(activity.albumState);
				albums.setNextLink(activity.nextLink);
				albums.setAlbumPic(activity.albumPic);
				albums.setAlbumTitle(activity.albumTitle);
				activity.albumDao.save(albums);
				activity.favoriteButton.setBackgroundResource(R.drawable.video_details_yifavicon_selector);
				ToastUtils.showToast(activity, R.string.Collection_successful, R.drawable.toast_smile);
			}
		}
	}
}
