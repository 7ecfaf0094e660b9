/*
 * Volley listener for parsed station responses: on code "200" it replaces the activity's station
 * list with the parsed data and binds a new adapter, given the current index, to the grid.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.cyrano.tvlauncher.adapter.TvStationAdapter;
import com.cyrano.tvlauncher.domain.TVStation;

final class TvStationResponseListener implements Response.Listener<TVStation> {
    final TvStationActivity activity;

    TvStationResponseListener(TvStationActivity tvStationActivity) {
        this.activity = tvStationActivity;
    }

    @Override
    public final void onResponse(TVStation tVStation) {
        // The code is compared as a string; a null response or any other code leaves the list and
        // grid unchanged.
        if (tVStation != null && "200".equals(tVStation.getCode())) {
            this.activity.stationList = this.activity.parseStations(tVStation.getData());
            // A fresh adapter is created for each successful response rather than updating the old
            // one.
            this.activity.gridView.setAdapter(new TvStationAdapter(this.activity.context, this.activity.stationList, this.activity.currentIndex));
        }
    }
}
