package com.cyrano.tvlauncher.vod.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * 清理本地影片记录：按 typeId 删除追剧(0)、收藏(1)、播放记录(2)（vod.db 的 album 表，库 album.db）
 */
public final class ClearCacheManager {
	private final Context context;

	public ClearCacheManager(Context context) {
		this.context = context;
	}

	/** 删除某类记录；还没有记录库时无事可做 */
	public void clear(int typeId) {
		File file = context.getDatabasePath("album.db");
		if (!file.exists()) {
			return;
		}
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		try {
			Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='album'", null);
			boolean hasTable = cursor.moveToFirst();
			cursor.close();
			if (hasTable) {
				db.delete("album", "typeId=?", new String[] {String.valueOf(typeId)});
			}
		} finally {
			db.close();
		}
	}
}
