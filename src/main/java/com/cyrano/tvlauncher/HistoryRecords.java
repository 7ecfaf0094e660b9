package com.cyrano.tvlauncher;

import com.cyrano.tvlauncher.vod.db.Album;

import java.util.ArrayList;

/**
 * 播放记录列表（服务器的记录）：删除、清空都发到服务器，服务器应答后列表按其刷新
 */
final class HistoryRecords {
	final HistoryActivity activity;
	final ArrayList<Album> albums = new ArrayList<Album>();

	HistoryRecords(HistoryActivity activity) {
		this.activity = activity;
	}

	ArrayList<Album> queryAlbums(int typeId) {
		ArrayList<Album> found = new ArrayList<Album>();
		for (Album album : albums) {
			if (album.getTypeId() == typeId) {
				found.add(album);
			}
		}
		return found;
	}

	void deleteAlbum(String albumId, String albumType, int typeId) {
		for (Album album : queryAlbums(typeId)) {
			if (album.getAlbumId().equals(albumId) && album.getAlbumType().equals(albumType)) {
				albums.remove(album);
			}
		}
		send("history_del", "&id=" + albumId + "&type=" + albumType);
	}

	void deleteAlbums(int typeId) {
		albums.removeAll(queryAlbums(typeId));
		send("history_clear", "");
	}

	private void send(String act, String params) {
		activity.requestQueue.add(new HistoryEditRequest(activity, activity.act(act), params,
				new HistoryResponseListener(activity, -1), new HistoryErrorListener(activity)));
	}
}
