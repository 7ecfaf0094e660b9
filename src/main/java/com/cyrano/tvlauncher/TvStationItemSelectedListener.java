/*
 * Keeps the TV station grid scrolled in step with key selection, treating rows as five cells wide.
 * Moving down exactly five positions while 15 or more cells past the first visible one, and not
 * into the last row, posts a scroll-down runnable. Moving up exactly five within the first visible
 * row, when the grid is not at the top, posts a scroll-up runnable. The position is then saved for
 * the next comparison.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

final class TvStationItemSelectedListener implements AdapterView.OnItemSelectedListener {
  final TvStationActivity activity;
  
  TvStationItemSelectedListener(TvStationActivity paramTvStationActivity) {
    this.activity = paramTvStationActivity;
  }
  
  @Override
  public final void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
      if (paramInt > this.activity.lastPosition) {
          if (paramInt - paramAdapterView.getFirstVisiblePosition() > 14)
              if (paramInt - this.activity.lastPosition == 5) {
                  // This bound is the index where the last row starts: 23 items gives 23 - 3 = 20,
                  // and 25 gives 25 - 5 = 20. Selections at or past it never scroll down.
                  if (paramInt < (paramAdapterView.getCount() % 5 == 0 ? paramAdapterView.getCount() - 5 : paramAdapterView.getCount() - paramAdapterView.getCount() % 5))
                      this.activity.gridView.post(new TvStationScrollDownRunnable(this));
              }
      } else {
          if (paramInt - paramAdapterView.getFirstVisiblePosition() < 5 && this.activity.lastPosition - paramInt == 5 && paramAdapterView.getFirstVisiblePosition() != 0)
              this.activity.gridView.post(new TvStationScrollUpRunnable(this));
      }
      // Saved on every call, including moves that trigger no scroll, so the next selection is
      // compared with this one.
      this.activity.lastPosition = paramInt;
      return;
  }
  
  @Override
  public final void onNothingSelected(AdapterView<?> paramAdapterView) {}
}
