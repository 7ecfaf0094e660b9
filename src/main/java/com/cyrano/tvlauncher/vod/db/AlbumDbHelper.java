package com.cyrano.tvlauncher.vod.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 追剧、收藏与播放记录的数据库
 */
final class AlbumDbHelper extends SQLiteOpenHelper {

	AlbumDbHelper(Context context) {
		super(context, "album.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE album (_id INTEGER PRIMARY KEY AUTOINCREMENT, albumId TEXT, albumType TEXT,"
				+ " albumState TEXT, albumPic TEXT, albumTitle TEXT, nextLink TEXT, typeId INTEGER,"
				+ " albumSourceType INTEGER, collectionTime INTEGER, playIndex INTEGER, time TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
