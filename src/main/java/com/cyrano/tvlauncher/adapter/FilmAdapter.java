package com.cyrano.tvlauncher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrano.tvlauncher.vod.db.Album;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户中心的影片格子：海报与片名
 */
public final class FilmAdapter<T extends Album> extends BaseAdapter {
	private final Context context;
	private final List<T> list;
	private final ImageLoader imageLoader;

	public FilmAdapter(Context context, List<T> list, ImageLoader imageLoader, boolean isUserTab) {
		this.context = context;
		this.list = new ArrayList<T>(list);
		this.imageLoader = imageLoader;
	}

	public void removeItem(int position) {
		list.remove(position);
	}

	public void clear() {
		list.clear();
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
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.user_film_item, null);
		}
		T album = list.get(position);
		((TextView) convertView.findViewById(R.id.tv_film_title)).setText(album.getAlbumTitle());
		imageLoader.displayImage(album.getAlbumPic(), (ImageView) convertView.findViewById(R.id.iv_film_pic));
		return convertView;
	}
}
