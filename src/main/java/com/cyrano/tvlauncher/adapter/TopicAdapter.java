package com.cyrano.tvlauncher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrano.tvlauncher.vod.domain.VodDataInfo;

import java.util.ArrayList;

/**
 * 专题内影片列表：显示片名
 */
public final class TopicAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<VodDataInfo> list;

	public TopicAdapter(Context context, ArrayList<VodDataInfo> list) {
		this.context = context;
		this.list = list;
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
		TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
		textView.setText(list.get(position).getTitle());
		return textView;
	}
}
