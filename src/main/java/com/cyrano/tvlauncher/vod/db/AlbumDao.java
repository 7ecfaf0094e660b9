package com.cyrano.tvlauncher.vod.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * 影片记录库 vod.db：按 typeId 分追剧、收藏、播放记录
 */
public final class AlbumDao extends SQLiteOpenHelper {

	public AlbumDao(Context context) {
		super(context, "vod.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE album (_id INTEGER PRIMARY KEY AUTOINCREMENT, albumId TEXT, albumType TEXT,"
				+ " typeId INTEGER, albumTitle TEXT, albumPic TEXT, albumState TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** 保存一条记录，同一影片同一类只留最新的一条 */
	public void save(Album album) {
		deleteAlbum(album.getAlbumId(), album.getAlbumType(), album.getTypeId());
		ContentValues values = new ContentValues();
		values.put("albumId", album.getAlbumId());
		values.put("albumType", album.getAlbumType());
		values.put("typeId", album.getTypeId());
		values.put("albumTitle", album.getAlbumTitle());
		values.put("albumPic", album.getAlbumPic());
		values.put("albumState", album.getAlbumState());
		getWritableDatabase().insert("album", null, values);
	}

	/** 某类的全部记录，最新的在前 */
	public ArrayList<Album> queryAlbums(int typeId) {
		ArrayList<Album> list = new ArrayList<Album>();
		Cursor cursor = getReadableDatabase().query("album", null, "typeId=?",
				new String[] {String.valueOf(typeId)}, null, null, "_id DESC");
		while (cursor.moveToNext()) {
			Album album = new Album();
			album.setAlbumId(cursor.getString(cursor.getColumnIndexOrThrow("albumId")));
			album.setAlbumType(cursor.getString(cursor.getColumnIndexOrThrow("albumType")));
			album.setTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("typeId")));
			album.setAlbumTitle(cursor.getString(cursor.getColumnIndexOrThrow("albumTitle")));
			album.setAlbumPic(cursor.getString(cursor.getColumnIndexOrThrow("albumPic")));
			album.setAlbumState(cursor.getString(cursor.getColumnIndexOrThrow("albumState")));
			list.add(album);
		}
		cursor.close();
		return list;
	}

	public void deleteAlbum(String albumId, String albumType, int typeId) {
		getWritableDatabase().delete("album", "albumId=? AND albumType=? AND typeId=?",
				new String[] {albumId, albumType, String.valueOf(typeId)});
	}

	public void deleteAlbums(int typeId) {
		getWritableDatabase().delete("album", "typeId=?", new String[] {String.valueOf(typeId)});
	}
}
