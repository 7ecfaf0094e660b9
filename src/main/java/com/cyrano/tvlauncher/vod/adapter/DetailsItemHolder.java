package com.cyrano.tvlauncher.vod.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class DetailsItemHolder {
   ImageView poster;
   TextView state;
   TextView name;
   TextView score;
   final DetailsAdapter adapter;

   DetailsItemHolder(DetailsAdapter adapter) {
      this.adapter = adapter;
   }
}
