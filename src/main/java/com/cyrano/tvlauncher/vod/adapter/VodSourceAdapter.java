/*
 * Lists the titles of VodUrlList entries, using one of two row layouts chosen by the type given at
 * construction.
 */
package com.cyrano.tvlauncher.vod.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrano.tvlauncher.vod.domain.VodUrlList;
import com.ysxsbk.dazhong.R;

import java.util.List;

public final class VodSourceAdapter extends BaseAdapter {
   private Context context;
   private LayoutInflater inflater;
   private int layoutType;
   /**
    * Public, so callers can change the list directly; getCount reads its size on every call.
    */
   public List<VodUrlList> urls;

   public VodSourceAdapter(Context context, List<VodUrlList> list, int type) {
      this.context = context;
      this.urls = list;
      this.layoutType = type;
      this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public final int getCount() {
      return this.urls.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.urls.get(position);
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view;
      // Type 0 uses mv_details_key_list_item and any other value uses mv_details_key_list_items.
      // Both layouts need an lv_text view, because setText runs on it without a null check.
      if(this.layoutType == 0) {
         view = this.inflater.inflate(R.layout.mv_details_key_list_item, null);
      } else {
         view = this.inflater.inflate(R.layout.mv_details_key_list_items, null);
      }

      ((TextView)view.findViewById(R.id.lv_text)).setText(this.urls.get(position).getTitle());
      return view;
   }
}
