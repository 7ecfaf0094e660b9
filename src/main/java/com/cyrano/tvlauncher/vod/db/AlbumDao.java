package com.cyrano.tvlauncher.vod.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * 追剧(typeId 0)、收藏(1)、播放记录(2) 的增删查
 */
public class AlbumDao {
	private final AlbumDbHelper helper;

	public AlbumDao(Context context) {
		helper = new AlbumDbHelper(context);
	}

	/** 该影片是否已在此类记录中 */
	public boolean exists(String albumId, int typeId) {
		Cursor cursor = helper.getReadableDatabase().query("album", null, "albumId=? AND typeId=?",
				new String[] {albumId, String.valueOf(typeId)}, null, null, null);
		try {
			return cursor.moveToFirst();
		} finally {
			cursor.close();
		}
	}

	/** 保存一条记录，同一影片的旧记录被替换 */
	public void save(Album album) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete("album", "albumId=? AND typeId=?", new String[] {album.getAlbumId(), String.valueOf(album.getTypeId())});
		ContentValues values = new ContentValues();
		values.put("albumId", album.getAlbumId());
		values.put("albumType", album.getAlbumType());
		values.put("albumState", album.getAlbumState());
		values.put("albumPic", album.getAlbumPic());
		values.put("albumTitle", album.getAlbumTitle());
		values.put("nextLink", album.getNextLink());
		values.put("typeId", album.getTypeId());
		values.put("albumSourceType", album.getAlbumSourceType());
		values.put("collectionTime", album.getCollectionTime());
		values.put("playIndex", album.getPlayIndex());
		values.put("time", album.getTime());
		db.insert("album", null, values);
	}

	public void delete(String albumId, String albumType, int typeId) {
		helper.getWritableDatabase().delete("album", "albumId=? AND albumType=? AND typeId=?",
				new String[] {albumId, albumType, String.valueOf(typeId)});
	}

	/** 某类的全部记录，最近的在前 */
	public ArrayList<Album> queryByType(int typeId) {
		ArrayList<Album> albums = new ArrayList<Album>();
		Cursor cursor = helper.getReadableDatabase().query("album", null, "typeId=?",
				new String[] {String.valueOf(typeId)}, null, null, "_id DESC");
		try {
			while (cursor.moveToNext()) {
				Album album = new Album();
				album.setAlbumId(cursor.getString(cursor.getColumnIndex("albumId")));
				album.setAlbumType(cursor.getString(cursor.getColumnIndex("albumType")));
				album.setAlbumState(cursor.getString(cursor.getColumnIndex("albumState")));
				album.setAlbumPic(cursor.getString(cursor.getColumnIndex("albumPic")));
				album.setAlbumTitle(cursor.getString(cursor.getColumnIndex("albumTitle")));
				album.setNextLink(cursor.getString(cursor.getColumnIndex("nextLink")));
				album.setTypeId(cursor.getInt(cursor.getColumnIndex("typeId")));
				album.setAlbumSourceType(cursor.getInt(cursor.getColumnIndex("albumSourceType")));
				album.setCollectionTime(cursor.getLong(cursor.getColumnIndex("collectionTime")));
				album.setPlayIndex(cursor.getInt(cursor.getColumnIndex("playIndex")));
				album.setTime(cursor.getString(cursor.getColumnIndex("time")));
				albums.add(album);
			}
		} finally {
			cursor.close();
		}
		return albums;
	}

	public void deleteByType(int typeId) {
		helper.getWritableDatabase().delete("album", "typeId=?", new String[] {String.valueOf(typeId)});
	}
}
