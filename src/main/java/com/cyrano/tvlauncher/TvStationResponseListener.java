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
        if (tVStation != null && "200".equals(tVStation.getCode())) {
            this.activity.stations = this.activity.parseStations(tVStation.getData());
            this.activity.listView.setAdapter(new TvStationAdapter(this.activity.context, this.activity.stations, this.activity.currentIndex));
        }
    }
}
