package com.cyrano.tvlauncher.vod.domain;

/** 标题与地址（直播频道：播放地址；频道分组：首个频道号） */
public class VideoInfo {
	public String title;
	public String url;
}
