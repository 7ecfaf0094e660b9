package com.cyrano.tvlauncher.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrano.tvlauncher.vod.db.Album;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心的影片格子：追剧、收藏、播放记录
 */
public final class FilmAdapter<T extends Album> extends BaseAdapter {
	private final List<T> albums;
	private final ImageLoader imageLoader;
	private final LayoutInflater inflater;
	private final boolean isUserTab;
	private final DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_film_img)
			.showImageForEmptyUri(R.drawable.default_film_img).showImageOnFail(R.drawable.default_film_img)
			.cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

	public FilmAdapter(Context context, List<T> list, ImageLoader loader, boolean isUserTab) {
		this.albums = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
		this.imageLoader = loader;
		this.isUserTab = isUserTab;
		this.inflater = LayoutInflater.from(context);
	}

	public void removeItem(int position) {
		albums.remove(position);
	}

	public void clear() {
		albums.clear();
	}

	@Override
	public int getCount() {
		return isUserTab ? 0 : albums.size();
	}

	@Override
	public Object getItem(int position) {
		return albums.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : inflater.inflate(R.layout.mv_type_details_item, null);
		Album album = albums.get(position);
		imageLoader.displayImage(album.getAlbumPic(), (ImageView) view.findViewById(R.id.video_poster), options);
		((TextView) view.findViewById(R.id.video_name)).setText(album.getAlbumTitle());
		((TextView) view.findViewById(R.id.video_state)).setText(album.getAlbumState());
		view.findViewById(R.id.video_item_Score).setVisibility(View.GONE);
		return view;
	}
}
