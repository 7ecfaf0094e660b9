package com.cyrano.tvlauncher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrano.tvlauncher.vod.db.Album;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;
import java.util.List;

final class HistoryAlbumAdapter extends BaseAdapter {
	final HistoryActivity activity;
	final List<Album> albums;

	HistoryAlbumAdapter(HistoryActivity activity, List<Album> albums) {
		this.activity = activity;
		this.albums = new ArrayList<Album>(albums);
	}

	@Override
	public int getCount() {
		return albums.size();
	}

	@Override
	public Object getItem(int position) {
		return albums.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	void removeItem(int position) {
		albums.remove(position);
	}

	void removeAll() {
		albums.clear();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(activity).inflate(R.layout.history_item, parent, false);
		}
		Album album = albums.get(position);
		((TextView) view.findViewById(R.id.history_item_title)).setText(album.getAlbumTitle());
		((TextView) view.findViewById(R.id.history_item_state)).setText(String.valueOf(album.getPlayIndex() + 1));
		return view;
	}
}
