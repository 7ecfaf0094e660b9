/*
 * Supplies an AdapterView with one text row per entry in items, inflating the menu-item layout for
 * each row and filling its single TextView.
 */
package com.cyrano.tvlauncher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ysxsbk.dazhong.R;

import java.util.ArrayList;

final class AppMenuAdapter extends BaseAdapter {

	final AppManageActivity activity;
	private Context context;
	/**
	 * The caller's list is stored as passed, and its raw type is assigned unchecked, so every
	 * element must be a String or getView fails on the cast.
	 */
	ArrayList<String> items;

	public AppMenuAdapter(AppManageActivity activity, Context context, ArrayList items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position serves as the id, so an id names a row only while the list order is
		// unchanged.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is never reused.
		View view = LayoutInflater.from(context).inflate(R.layout.mv_controler_menu_item, null);
		TextView textView = (TextView) view.findViewById(R.id.tv_menu_item);
		textView.setText(items.get(position));
		return view;
	}
}
