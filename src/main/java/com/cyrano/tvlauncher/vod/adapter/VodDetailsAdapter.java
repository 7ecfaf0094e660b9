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

/**
 * 详情页的剧集：所选播放源的各集
 */
public final class VodDetailsAdapter extends BaseAdapter {
   private LayoutInflater inflater;
   public List<VodUrlList> data;

   public VodDetailsAdapter(Context context, List<VodUrlList> list) {
      this.data = list;
      this.inflater = LayoutInflater.from(context);
   }

   @Override
   public final int getCount() {
      return this.data.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.data.get(position);
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView != null ? convertView : this.inflater.inflate(R.layout.mv_details_key_grid_item, null);
      ((TextView) view.findViewById(R.id.gv_text)).setText(this.data.get(position).getTitle());
      return view;
   }
}
