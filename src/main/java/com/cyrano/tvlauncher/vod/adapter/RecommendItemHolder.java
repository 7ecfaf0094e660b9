/*
 * View holder for a recommendation row's poster, score and state views, linked to its
 * RecommendAdapter.
 */
package com.cyrano.tvlauncher.vod.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class RecommendItemHolder {
   ImageView poster;
   TextView score;
   TextView state;
   final RecommendAdapter adapter;

   RecommendItemHolder(RecommendAdapter adapter) {
      this.adapter = adapter;
   }
}
