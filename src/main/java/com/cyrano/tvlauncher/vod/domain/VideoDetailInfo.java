package com.cyrano.tvlauncher.vod.domain;

import java.util.List;

/** 详情：各线路 */
public class VideoDetailInfo {
	private List<VodUrl> video_list;

	public List<VodUrl> getVideo_list() {
		return video_list;
	}
}
