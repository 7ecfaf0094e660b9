/*
 * Lists filter strings and marks the selected row with a check icon and a highlighted background.
 * setSelectedPosition stores the choice and calls notifyDataSetChanged so the list redraws with
 * the new mark.
 */
package com.cyrano.tvlauncher.vod.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ysxsbk.dazhong.R;

import java.util.ArrayList;
import java.util.List;

public final class StringListAdapter extends BaseAdapter {
   private Context context;
   private List<String> items;
   /**
    * -1 matches no position, so no row is marked until a selection is set.
    */
   private int selectedPosition = -1;

   public StringListAdapter(Context context, List<String> list) {
      this.context = context;
      if(list != null) {
         this.items = list;
      } else {
         // A null list becomes an empty one, so getCount returns 0.
         this.items = new ArrayList();
      }
   }

   public final void setSelectedPosition(int position) {
       selectedPosition = position;
       notifyDataSetChanged();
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
      // A new view is inflated on every call, so rows other than the selected one keep the
      // layout's default look, and no else branch is needed to clear the icon or background.
      View view = LayoutInflater.from(this.context).inflate(R.layout.mv_type_details_filter_item, null);
      TextView nameView = view.findViewById(R.id.filter_name);
      ImageView checkView = view.findViewById(R.id.filter_gou);
      if(selectedPosition == position) {
          checkView.setVisibility(View.VISIBLE);
          view.setBackgroundResource(R.drawable.filter_sleted);
      }
      nameView.setText(this.items.get(position));
      return view;
   }
}
