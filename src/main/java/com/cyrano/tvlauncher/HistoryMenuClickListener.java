/*
 * Handles the two entries of the history screen's menu. Index 0 deletes the highlighted album from
 * the stored records and from the list, and index 1 wipes every record of type 2 and empties the
 * list. It reads and writes the activity's selectedPosition, albumList, records and albumAdapter
 * directly, where -1 in selectedPosition means nothing is chosen.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.db.Album;
import com.ysxsbk.dazhong.R;

final class HistoryMenuClickListener implements OnItemClickListener {
    final HistoryActivity historyActivity;

    HistoryMenuClickListener(HistoryActivity historyActivity) {
        this.historyActivity = historyActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The album is looked up before albumList is replaced below, so it matches the row the
        // user highlighted. When selectedPosition is -1 the album is null.
        Album album = this.historyActivity.selectedPosition != -1 ? this.historyActivity.albumList.get(this.historyActivity.selectedPosition) : null;
        switch (i) {
            case 0:
                if (album != null) {
                    this.historyActivity.records.deleteAlbum(album.getAlbumId(), album.getAlbumType(), album.getTypeId());
                    this.historyActivity.albumList = this.historyActivity.records.queryAlbums(album.getTypeId());
                    // selectedPosition still holds the old index here, so the adapter drops that
                    // same row, for example row 3. The index is reset to -1 only afterwards.
                    this.historyActivity.albumAdapter.removeItem(this.historyActivity.selectedPosition);
                    this.historyActivity.albumAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(this.historyActivity, R.string.No_selection, R.drawable.toast_smile);
                }
                this.historyActivity.selectedPosition = -1;
                this.historyActivity.dismissMenu();
                return;
            case 1:
                this.historyActivity.albumList = this.historyActivity.records.queryAlbums(2);
                if (this.historyActivity.albumList == null || this.historyActivity.albumList.size() <= 0) {
                    ToastUtils.showToast(this.historyActivity, R.string.No_deletion, R.drawable.toast_shut);
                } else {
                    this.historyActivity.albumAdapter.removeAll();
                    this.historyActivity.albumAdapter.notifyDataSetChanged();
                }
                // Runs whether or not the query above found any records, after the adapter has
                // been cleared.
                this.historyActivity.records.deleteAlbums(2);
                this.historyActivity.selectedPosition = -1;
                this.historyActivity.dismissMenu();
                return;
            default:
                return;
        }
    }
}
