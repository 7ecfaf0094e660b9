/*
 * Binds VodDataInfo entries to poster tiles that show an image, title, state and an optional
 * score. Rows are recycled: a newly inflated view gets a DetailsItemHolder stored as its tag, and
 * a reused view gets its holder back from that tag. Posters load asynchronously through the
 * ImageLoader passed in, using one fixed set of display options.
 */
package com.cyrano.tvlauncher.vod.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.cyrano.tvlauncher.vod.domain.VodDataInfo;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;
import java.util.List;

public final class DetailsAdapter extends BaseAdapter {
   /**
    * Static, so each new adapter replaces the list seen by every instance and by any code reading
    * DetailsAdapter.items; the list is kept by reference, not copied.
    */
   public static List<VodDataInfo> items;
   private Context context;
   /**
    * Overwritten on every getView call; it holds only the holder of the row being bound.
    */
   private DetailsItemHolder holder;
   private ImageLoader imageLoader;
   private LayoutInflater inflater;
   /**
    * Stub, empty-URI and failure cases all show the default poster; resetting before loading stops
    * a recycled row from showing the previous poster; RGB_565 uses 2 bytes per pixel; images fade
    * in over 300 ms.
    */
   private DisplayImageOptions displayOptions = (new DisplayImageOptions.Builder()).showStubImage(R.drawable.default_film_img).showImageForEmptyUri(R.drawable.default_film_img).showImageOnFail(R.drawable.default_film_img).resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();

   public DetailsAdapter(Context context, ArrayList<VodDataInfo> list, ImageLoader loader) {
      this.context = context;
      items = list;
      this.imageLoader = loader;
      this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
      View view = convertView;
      if(convertView == null) {
         view = this.inflater.inflate(R.layout.mv_type_details_item, null);
         holder = new DetailsItemHolder(this);
          holder.poster = view.findViewById(R.id.video_poster);
          holder.state = view.findViewById(R.id.video_state);
          holder.score = view.findViewById(R.id.video_item_Score);
          holder.name = view.findViewById(R.id.video_name);
         view.setTag(holder);
      } else {
         holder = (DetailsItemHolder)view.getTag();
      }

      VodDataInfo info = items.get(position);
      this.imageLoader.displayImage(info.getPic(), holder.poster, this.displayOptions);
      holder.name.setText(info.getTitle());
      holder.state.setText(info.getState());
      // A null or empty score hides the badge. The GONE branch matters for recycled rows, which
      // would otherwise keep the previous item's visible score.
      if(info.getScore() != null && !info.getScore().isEmpty()) {
         holder.score.setVisibility(View.VISIBLE);
         holder.score.setText(info.getScore());
         return view;
      } else {
         holder.score.setVisibility(View.GONE);
         return view;
      }

   }
}
