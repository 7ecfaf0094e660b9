/*
 * Handles a two-entry menu in UserActivity over its stored albums. Position 0 deletes the selected
 * album, and position 1 deletes every album of the activity's recordType. Both paths update the
 * database through albumDao, adjust filmAdapter and the count text, reset selectedPosition to -1
 * and call refreshList.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.db.Album;
import com.ysxsbk.dazhong.R;


final class UserAlbumItemClickListener implements AdapterView.OnItemClickListener {
	final UserActivity userActivity;

	UserAlbumItemClickListener(UserActivity userActivity) {
		this.userActivity = userActivity;
	}

	@Override
    public void onItemClick(AdapterView<?> adapter, View arg1, int position, long id) {
		// A selectedPosition of -1 means nothing is selected, so item is null and a delete shows a
		// toast instead.
		Album item = userActivity.selectedPosition != -1 ? userActivity.albums.get(userActivity.selectedPosition) : null;
		switch (position) {
			case 0:
				if (item != null) {
					userActivity.albumDao.delete(item.getAlbumId(), item.getAlbumType(), item.getTypeId());
					// Reloads albums from the database for the deleted item's typeId, replacing
					// the list the selection index pointed into.
					userActivity.albums = userActivity.albumDao.queryByType(item.getTypeId());
					userActivity.filmAdapter.removeItem(userActivity.selectedPosition);
					userActivity.filmAdapter.notifyDataSetChanged();
					userActivity.countText.setText(userActivity.getString(R.string.common) + " " + userActivity.filmAdapter.getCount() + " " + userActivity.getString(R.string.Film));
				} else {
					ToastUtils.showToast(userActivity, R.string.No_selection, R.drawable.toast_smile);
				}
				userActivity.selectedPosition = -1;
				userActivity.refreshList();
				break;
			case 1:
				// Queried before deleteByType so the check below can see whether any rows existed.
				// The delete still runs when there were none.
				userActivity.albums = userActivity.albumDao.queryByType(userActivity.recordType);

				if (userActivity.albums != null && userActivity.albums.size() > 0) {
					userActivity.filmAdapter.clear();
					userActivity.filmAdapter.notifyDataSetChanged();
					userActivity.countText.setText(R.string.films_in_total);
				} else {
					ToastUtils.showToast(userActivity, R.string.No_deletion, R.drawable.toast_shut);
				}
				userActivity.albumDao.deleteByType(userActivity.recordType);
				userActivity.selectedPosition = -1;
				userActivity.refreshList();
				break;
		}
	}
}
