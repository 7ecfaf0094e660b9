package com.cyrano.tvlauncher.dao;

import android.content.Context;

import com.cyrano.tvlauncher.dao.bean.TVSCollect;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 网络数据库帮助类
 * 
 */
public final class CollectDbHelper {
	/**
	 * 单例
	 */
	private static CollectDbHelper instance;
	/**
	 * 数据库操作帮助类
	 */
	private FinalDb finalDb;

	private CollectDbHelper(Context context) {
		this.finalDb = FinalDb.create(context, "Nshenma.db");
	}

	/**
	 * 静态方法，生成单例实例
	 * 
	 * @param context
	 *            在该Context上下文下打开Db
	 * @return 返回数据库帮助类的实例
	 */
	public static CollectDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new CollectDbHelper(context);
		}
		return instance;
	}
	

	/**
	 * 获取全部收藏
	 * 
	 * @return 保存全部收藏的列表
	 */
	public final List<TVSCollect> getAll() {
		return finalDb.findAll(TVSCollect.class);
	}

	/**
	 * 按频道位置更新收藏信息
	 * 
	 * @param tvindex
	 *            TV索引
	 * @param tvsCollect
	 *            TV收藏Bean
	 */
	public final void updateTvIndex(int tvindex, TVSCollect tvsCollect) {
		finalDb.update(tvsCollect, "tvindex=" + tvindex);

	}

	/**
	 * 保存TV收藏信息
	 * 
	 * @param tvsCollect
	 *            TV收藏Bean
	 */
	public final void save(TVSCollect tvsCollect) {
		finalDb.save(tvsCollect);
	}


	
}
