package com.cyrano.tvlauncher.tvlive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrano.tvlauncher.tvlive.TVLivePlayer;

import java.util.ArrayList;

/**
 * 设置菜单：menuIndex 5 为主菜单，0..3 为子菜单并标出当前选项
 */
public final class SettingMenuAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<String> items;
	private final int menuIndex;
	private final Boolean isSubMenu;

	public SettingMenuAdapter(Context context, ArrayList<String> items, int menuIndex, Boolean isSubMenu) {
		this.context = context;
		this.items = items;
		this.menuIndex = menuIndex;
		this.isSubMenu = isSubMenu;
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
		TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
		int[] current = { TVLivePlayer.decodeIndex, TVLivePlayer.ratioIndex, TVLivePlayer.playPreIndex,
				TVLivePlayer.delayTimeIndex };
		boolean chosen = isSubMenu && menuIndex < current.length && current[menuIndex] == position;
		textView.setText((chosen ? "√ " : "") + items.get(position));
		return textView;
	}
}
