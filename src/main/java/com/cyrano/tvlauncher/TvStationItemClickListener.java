/*
 * When a channel is tapped, copies the chosen station's name and picture into a TVSCollect and
 * tags it with the slot index from the launching intent. It then updates or saves that record and
 * closes the screen.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.dao.CollectDbHelper;
import com.cyrano.tvlauncher.dao.bean.TVSCollect;
import com.cyrano.tvlauncher.domain.TVStationInfo;

/**
 * 选择频道后保存或更新收藏
 */
final class TvStationItemClickListener implements AdapterView.OnItemClickListener {
    final TvStationActivity activity;

    TvStationItemClickListener(TvStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        TVSCollect station = new TVSCollect();
        station.setChannelname(activity.stationList.get(i).getChannelname());
        station.setChannelpic(activity.stationList.get(i).getChannelpic());
        // A missing "index" extra gives -1, which is stored as the tvindex.
        station.setTvindex(activity.getIntent().getIntExtra("index", -1));

        // If the intent's isUpdate flag is true, the record at that tvindex is updated; if it is
        // false or absent, a new record is saved.
        if (activity.getIntent().getBooleanExtra("isUpdate", false)) {
            CollectDbHelper.getInstance(activity.context).updateTvIndex(station.getTvindex(), station);
        } else {
            CollectDbHelper.getInstance(activity.context).save(station);
        }
        activity.finish();
    }
}
