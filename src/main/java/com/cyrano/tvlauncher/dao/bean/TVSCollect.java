/*
 * Stores one network channel favourite as a row of the tvscollect table, with the channel name,
 * picture address and position. The afinal annotations map the class to that table and mark id as
 * its key column, and the getters and setters give access to each field.
 */
package com.cyrano.tvlauncher.dao.bean;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 网络收藏
 * 
 */
@Table(name = "tvscollect")
public class TVSCollect {
	/**
	 * ID
	 */
	@Id(column = "id")
	private int id;

	/**
	 * 频道名称
	 */
	private String channelname;
	/**
	 * 频道图片地址
	 */
	private String channelpic;
	/**
	 * 频道位置
	 */
	private int tvindex;

	public String getChannelname() {
		return channelname;
	}

	public String getChannelpic() {
		return channelpic;
	}

	public int getId() {
		return id;
	}

	public int getTvindex() {
		return tvindex;
	}

	public void setChannelname(String channelname) {
		this.channelname = channelname;
	}

	public void setChannelpic(String channelpic) {
		this.channelpic = channelpic;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTvindex(int tvindex) {
		this.tvindex = tvindex;
	}

}
