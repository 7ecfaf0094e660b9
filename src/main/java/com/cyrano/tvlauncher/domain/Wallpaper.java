package com.cyrano.tvlauncher.domain;

import java.io.Serializable;
import java.util.List;

/** 墙纸列表：code 为 "200" 时 data 为各墙纸 */
public class Wallpaper implements Serializable {
	private String code;
	private String msg;
	private List<WallpaperInfo> data;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<WallpaperInfo> getData() {
		return data;
	}

	public void setData(List<WallpaperInfo> data) {
		this.data = data;
	}
}
