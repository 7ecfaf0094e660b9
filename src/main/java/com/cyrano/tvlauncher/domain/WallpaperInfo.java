package com.cyrano.tvlauncher.domain;

import java.io.Serializable;

/** 一张墙纸：名称与图片地址 */
public class WallpaperInfo implements Serializable {
	private String title;
	private String pic;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}
}
