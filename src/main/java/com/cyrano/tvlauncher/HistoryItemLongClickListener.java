/*
 * Long-press handler for the history list that, outside edit mode, records the pressed row's
 * position on the activity and then opens the item menu.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

final class HistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final HistoryActivity activity;
  
  HistoryItemLongClickListener(HistoryActivity paramHistoryActivity) {
    this.activity = paramHistoryActivity;
  }
  
  @Override
  public final boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
    if (!this.activity.isEditing) {
      this.activity.selectedPosition = paramInt;
        HistoryActivity.showItemMenu(this.activity);
    } 
    // Returning true consumes the long press in both modes, so no ordinary item click fires after
    // it.
    return true;
  }
}
