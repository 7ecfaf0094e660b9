package com.cyrano.tvlauncher.vod.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ysxsbk.dazhong.R;

import java.util.List;

/** 直播设置菜单：主菜单或某一子菜单（menuType）的各项 */
public final class LiveMenuAdapter extends BaseAdapter {
   private final LayoutInflater inflater;
   private final List<String> items;

   public LiveMenuAdapter(Context context, List<String> items, int menuType, Boolean subMenu) {
      this.inflater = LayoutInflater.from(context);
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
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      LiveMenuItemHolder holder;
      if (convertView == null) {
         convertView = inflater.inflate(R.layout.mv_live_menu_item, null);
         holder = new LiveMenuItemHolder();
         holder.textView = convertView.findViewById(R.id.tv_menu_item);
         convertView.setTag(holder);
      } else {
         holder = (LiveMenuItemHolder) convertView.getTag();
      }
      holder.textView.setText(items.get(position));
      return convertView;
   }
}
