/*
 * Stores the list position the user moves the selection to in the HistoryActivity's
 * selectedPosition field, where other activity code can read it; losing the selection leaves the
 * last stored position unchanged.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

final class HistorySelectListener implements AdapterView.OnItemSelectedListener {
    final HistoryActivity activity;
    HistorySelectListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedPosition = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
