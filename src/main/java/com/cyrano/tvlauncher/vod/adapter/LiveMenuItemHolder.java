/*
 * Plain holder for the one TextView of a live menu row.
 */
package com.cyrano.tvlauncher.vod.adapter;

import android.widget.TextView;

final class LiveMenuItemHolder {
   public TextView textView;
}
