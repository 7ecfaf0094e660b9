package com.cyrano.tvlauncher.vod.helper;

import android.content.Context;

import com.cyrano.tvlauncher.vod.db.AlbumDao;

/**
 * 清除某类本地记录（0 追剧，1 收藏，2 播放记录）
 */
public class ClearCacheManager {
	private final AlbumDao albumDao;

	public ClearCacheManager(Context context) {
		albumDao = new AlbumDao(context);
	}

	public void clear(int typeId) {
		albumDao.deleteByType(typeId);
	}
}
