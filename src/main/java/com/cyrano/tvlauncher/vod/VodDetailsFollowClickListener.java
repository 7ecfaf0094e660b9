/*
 * Toggles whether the album on the details screen is followed. If a saved Album exists it is
 * deleted; otherwise a new one is built from the activity's album fields and saved. Either way,
 * the follow button's background changes and a toast is shown.
 */
package com.cyrano.tvlauncher.vod;

import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.db.Album;
import com.ysxsbk.dazhong.R;

final class VodDetailsFollowClickListener implements android.view.View.OnClickListener {

    final VodDetailsActivity activity;

    VodDetailsFollowClickListener(VodDetailsActivity a) {
        super();
        activity = a;
    }

    public final void onClick(View view)
    {
        // With no albumId, a click does nothing.
        if(activity.albumId != null)
            if(activity.albumDao.exists(activity.albumId, 0))
            {
                // The 0 passed to exists and delete matches setTypeId(0) below. This keeps the
                // record saved here the same one that a later click finds and removes.
                activity.albumDao.delete(activity.albumId, activity.albumType, 0);
                activity.followButton.setBackgroundResource(R.drawable.video_details_zhuiju_selector);
                ToastUtils.showToast(activity, R.string.Successfully_cancelled_the_following_drama, R.drawable.toast_smile);
            } else
            {
                Album album = new Album();
                album.setAlbumId(activity.albumId);
                album.setAlbumType(activity.albumType);
                album.setAlbumState(activity.albumState);
                album.setNextLink(activity.nextLink);
                album.setTypeId(0);
                album.setAlbumPic(activity.albumPic);
                album.setAlbumTitle(activity.albumTitle);
                activity.albumDao.save(album);
                activity.followButton.setBackgroundResource(R.drawable.video_details_yizhuiju_selector);
                ToastUtils.showToast(activity, R.string.Successfully_followed_the_drama, R.drawable.toast_smile);
            }
    }
}
