package com.cyrano.tvlauncher.vod.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrano.tvlauncher.vod.domain.VideoInfo;
import com.ysxsbk.dazhong.R;

import java.util.List;

/**
 * 点播菜单：一级为分类，二级为所选分类的选项（选集时为剧集）
 */
public final class VodMenuAdapter extends BaseAdapter {
	private final Context context;
	private final List<?> items;
	/** 分类：0 选集，1 倍速 … 7 播放器 */
	public final int category;
	/** 是否为二级（选项）菜单 */
	public final boolean optionLevel;

	public VodMenuAdapter(Context context, List<?> items, int category, boolean optionLevel) {
		this.context = context;
		this.items = items;
		this.category = category;
		this.optionLevel = optionLevel;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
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
		View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.mv_vod_menu_item, parent, false);
		Object item = items.get(position);
		((TextView) view.findViewById(R.id.tv_menu_item)).setText(item instanceof VideoInfo ? ((VideoInfo) item).title : String.valueOf(item));
		return view;
	}
}
