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
        TVSCollect TVSCollect = new TVSCollect();
        TVSCollect.setChannelname(activity.stationList.get(i).getChannelname());
        TVSCollect.setChannelpic(activity.stationList.get(i).getChannelpic());
        TVSCollect.setTvindex(activity.getIntent().getIntExtra("index", -1));

        if (activity.getIntent().getBooleanExtra("isUpdate", false)) {
            CollectDbHelper.getInstance(activity.context).updateTvIndex(TVSCollect.getTvindex(), TVSCollect);
        } else {
            CollectDbHelper.getInstance(activity.context).save(TVSCollect);
        }
        activity.finish();
    }
}
