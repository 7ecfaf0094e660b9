/*
 * Shows each string of a list as a text cell in a grid, with one row view per position.
 */
package com.cyrano.tvlauncher.vod.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ysxsbk.dazhong.R;

import java.util.List;

public final class KeyGridAdapter extends BaseAdapter {
   private Context context;
   private List<String> items;
   private LayoutInflater inflater;

   public KeyGridAdapter(Context context, List<String> list) {
      this.context = context;
      // Kept by reference, so edits by the caller show up once the adapter is told the data
      // changed.
      this.items = list;
      this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public final int getCount() {
      return this.items.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      // convertView is ignored and a fresh view is inflated on every call, so no state carries
      // over from a previous item.
      View view = this.inflater.inflate(R.layout.mv_details_key_grid_item, null);
      ((TextView)view.findViewById(R.id.gv_text)).setText(this.items.get(position));
      return view;
   }
}
