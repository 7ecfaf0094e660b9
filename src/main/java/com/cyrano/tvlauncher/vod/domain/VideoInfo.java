package com.cyrano.tvlauncher.vod.domain;

import java.io.Serializable;

/**
 * 播放列表中的一集（或一个频道）
 */
public class VideoInfo implements Serializable {
	public String title;
	public String url;
}
