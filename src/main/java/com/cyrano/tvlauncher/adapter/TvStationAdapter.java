package com.cyrano.tvlauncher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrano.tvlauncher.domain.TVStationInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import java.util.List;

/**
 * 电视台网格：台标与台名，当前位置的台标记为选中
 */
public final class TvStationAdapter extends BaseAdapter {
	private final Context context;
	private final List<TVStationInfo> list;
	private final int currentIndex;

	public TvStationAdapter(Context context, List<TVStationInfo> list, int currentIndex) {
		this.context = context;
		this.list = list;
		this.currentIndex = currentIndex;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.tv_station_item, parent, false);
		TVStationInfo station = list.get(position);
		((TextView) view.findViewById(R.id.tv_station_name)).setText(station.getChannelname());
		ImageLoader.getInstance().displayImage(station.getChannelpic(), (ImageView) view.findViewById(R.id.tv_station_pic));
		view.setSelected(position == currentIndex);
		return view;
	}
}
