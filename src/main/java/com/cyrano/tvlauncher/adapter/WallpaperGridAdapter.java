package com.cyrano.tvlauncher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrano.tvlauncher.domain.WallpaperInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import java.util.List;

/**
 * 墙纸网格：缩略图与名称
 */
public final class WallpaperGridAdapter extends BaseAdapter {
	private final Context context;
	private final List<WallpaperInfo> wallpapers;

	public WallpaperGridAdapter(Context context, List<WallpaperInfo> wallpapers) {
		this.context = context;
		this.wallpapers = wallpapers;
	}

	@Override
	public int getCount() {
		return wallpapers == null ? 0 : wallpapers.size();
	}

	@Override
	public Object getItem(int position) {
		return wallpapers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.wallpaper_grid_item, parent, false);
		WallpaperInfo wallpaper = wallpapers.get(position);
		((TextView) view.findViewById(R.id.wallpaper_item_title)).setText(wallpaper.getTitle());
		ImageView image = (ImageView) view.findViewById(R.id.wallpaper_item_image);
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().displayImage(wallpaper.getPic(), image);
		}
		return view;
	}
}
