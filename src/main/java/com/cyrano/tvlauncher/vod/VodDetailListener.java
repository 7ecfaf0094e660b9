package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.adapter.KeyGridAdapter;
import com.cyrano.tvlauncher.vod.adapter.VodDetailsAdapter;
import com.cyrano.tvlauncher.vod.domain.VideoDetailInfo;
import com.cyrano.tvlauncher.vod.domain.VodUrl;
import com.cyrano.tvlauncher.vod.domain.VodUrlList;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情到达：填写简介、演职员、追剧/收藏状态、播放源与剧集
 */
final class VodDetailListener implements Response.Listener<VideoDetailInfo> {
	final VodDetailsActivity activity;

	VodDetailListener(VodDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(VideoDetailInfo info) {
		if (info == null || !"200".equals(info.getCode())) {
			activity.handler.sendEmptyMessage(1);
			return;
		}
		activity.albumId = info.getId();
		activity.albumTitle = info.getTitle();
		activity.vodName = info.getTitle();
		activity.albumPic = info.getPic();
		activity.albumState = info.getState();
		activity.titleView.setText(info.getTitle());
		activity.infoView.setText(info.getYear() + " / " + info.getArea() + " / " + info.getScore());
		activity.actorView.setText(info.getDirector() + " / " + info.getActor());
		activity.blurbView.setText(info.getBlurb());
		activity.descView.setText(info.getBlurb());
		activity.imageLoader.displayImage(info.getPic(), activity.posterView);
		activity.followButton.setBackgroundResource(activity.albumDao.exists(activity.albumId, 0)
				? R.drawable.video_details_yizhuiju_selector : R.drawable.video_details_zhuiju_selector);
		activity.favoriteButton.setBackgroundResource(activity.albumDao.exists(activity.albumId, 1)
				? R.drawable.video_details_yifavicon_selector : R.drawable.video_details_favicon_selector);

		activity.urls = info.getVideo_list() == null ? new ArrayList<VodUrl>() : info.getVideo_list();
		List<String> sources = new ArrayList<String>();
		for (VodUrl url : activity.urls) {
			sources.add(url.getTitle());
		}
		activity.sourceView.setAdapter(new KeyGridAdapter(activity, sources));
		activity.sourceView.setOnItemClickListener(new VodDetailsItemClickListener(activity, 0));
		activity.position = 0;
		if (activity.urls.isEmpty()) {
			activity.selectedUrl = new ArrayList<VodUrlList>();
			ToastUtils.showToast(activity, R.string.no_source, R.drawable.toast_shut);
		} else {
			activity.selectedUrl = ToastUtils.select(activity.urls, 0, 0);
		}
		activity.adapter = new VodDetailsAdapter(activity, activity.selectedUrl);
		activity.episodeView.setAdapter(activity.adapter);
		activity.episodeView.setOnItemClickListener(new VodEpisodeClickListener(this));
	}
}
