package com.cyrano.tvlauncher.vod.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class DetailsItemHolder {
   final DetailsAdapter adapter;
   ImageView poster;
   TextView state;
   TextView name;
   TextView score;

   DetailsItemHolder(DetailsAdapter adapter) {
      this.adapter = adapter;
   }
}
