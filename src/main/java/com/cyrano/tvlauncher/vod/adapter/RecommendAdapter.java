package com.cyrano.tvlauncher.vod.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyrano.tvlauncher.vod.domain.VodDataInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import java.util.List;

/**
 * 推荐影片：海报、评分与更新状态
 */
public final class RecommendAdapter extends BaseAdapter {
	private final Context context;
	private final List<VodDataInfo> items;

	public RecommendAdapter(Context context, List<VodDataInfo> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		RecommendItemHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.mv_type_details_item, parent, false);
			holder = new RecommendItemHolder(this);
			holder.poster = view.findViewById(R.id.video_poster);
			holder.score = view.findViewById(R.id.video_item_Score);
			holder.state = view.findViewById(R.id.video_state);
			view.setTag(holder);
		} else {
			holder = (RecommendItemHolder) view.getTag();
		}
		VodDataInfo info = items.get(position);
		ImageLoader.getInstance().displayImage(info.getPic(), holder.poster);
		holder.score.setText(info.getScore());
		holder.state.setText(info.getState());
		return view;
	}
}
