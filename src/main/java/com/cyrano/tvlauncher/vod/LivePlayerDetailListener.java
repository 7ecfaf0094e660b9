/*
 * Takes the parsed VideoDetailInfo for LivePlayerActivity and turns its play list and secondary
 * list into VideoInfo title and url pairs stored on the activity. It records the current group and
 * item indexes in static fields and starts playing the current item. A null response leaves the
 * activity unchanged.
 */
package com.cyrano.tvlauncher.vod;

import android.annotation.SuppressLint;

import com.android.volley.Response;
import com.cyrano.tvlauncher.vod.domain.VideoDetailInfo;
import com.cyrano.tvlauncher.vod.domain.VideoInfo;
import com.cyrano.tvlauncher.vod.domain.VodUrl;
import com.cyrano.tvlauncher.vod.domain.VodUrlList;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频详情
 */
final class LivePlayerDetailListener implements Response.Listener {
	
	final LivePlayerActivity activity;
	LivePlayerDetailListener(LivePlayerActivity activity) {
		this.activity = activity;
	}
	
	@SuppressLint("ResourceType") 
	@Override
	public final void onResponse(Object arg0) {
		VideoDetailInfo videoDetailInfo = (VideoDetailInfo) arg0;
		if (videoDetailInfo == null) {
			return;
		}
		activity.vodUrls = videoDetailInfo.getVideo_list();
		List<VodUrlList> vodUrlList = new ArrayList<VodUrlList>();
		List<VodUrlList> vodUrlLists = new ArrayList<VodUrlList>();
		// Each pass overwrites vodUrlList, so only the last entry of vodUrls supplies the play
		// list. An empty vodUrls keeps the empty list created above.
		for (int i = 0; i < activity.vodUrls.size(); i++) {
			vodUrlList = activity.vodUrls.get(i).getList();
		}
		
		ArrayList<VideoInfo> videoInfos = new ArrayList<VideoInfo>();
		for (int i = 0; i < vodUrlList.size(); i++) {
			VideoInfo videoInfo = new VideoInfo();
			videoInfo.title = vodUrlList.get(i).getTitle();
			videoInfo.url = vodUrlList.get(i).getUrl();
			videoInfos.add(videoInfo);
		}
		activity.urlInfos = new ArrayList<VideoInfo>();
		activity.urlInfos = videoInfos;
		
		// Same pattern for getLists: only the last group's lists end up in listInfos.
		for (int i = 0; i < activity.vodUrls.size(); i++) {
			vodUrlLists = activity.vodUrls.get(i).getLists();
		}
		
		ArrayList<VideoInfo> listInfos = new ArrayList<VideoInfo>();
		for (int i = 0; i < vodUrlLists.size(); i++) {
			VideoInfo listInfo = new VideoInfo();
			listInfo.title = vodUrlLists.get(i).getTitle();
			listInfo.url = vodUrlLists.get(i).getUrl();
			listInfos.add(listInfo);
		}
		activity.listInfos = new ArrayList<VideoInfo>();
		activity.listInfos = listInfos;
		
		// Saved before itemIndex is clamped below, so the static field keeps the index as it was
		// on arrival.
		LivePlayerActivity.savedGroupIndex = activity.groupIndex;
		LivePlayerActivity.savedItemIndex = activity.itemIndex;
		
		// An out-of-range index falls back to the first item, e.g. itemIndex 5 with 3 urls becomes
		// 0. The empty check that follows keeps get(0) from throwing when there are no urls.
		if (activity.itemIndex >= activity.urlInfos.size())
			activity.itemIndex = 0;
		if (activity.urlInfos.isEmpty())
			return;
		
		activity.titleView.setText(activity.urlInfos.get(activity.itemIndex).title);
		activity.playChannel(activity.itemIndex);
	}
}
