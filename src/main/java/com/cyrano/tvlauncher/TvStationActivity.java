package com.cyrano.tvlauncher;

import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;

import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.domain.TVStation;
import com.cyrano.tvlauncher.domain.TVStationInfo;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.ysxsbk.dazhong.R;

import java.util.List;

/**
 * 电视台选择：点击保存到收藏（extras "index" 位置，"isUpdate" 为真时更新该位置）
 */
public class TvStationActivity extends BaseActivity {
	Context context;
	int lastPosition;
	GridView gridView;
	List<TVStationInfo> stationList;
	int currentIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tv_station);
		initComponents();
	}

	@Override
	protected void initComponents() {
		context = this;
		currentIndex = getIntent().getIntExtra("index", -1);
		findViews();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		gridView = (GridView) findViewById(R.id.tv_station_grid);
	}

	@Override
	protected void initListeners() {
		gridView.setOnItemSelectedListener(new TvStationItemSelectedListener(this));
		gridView.setOnItemClickListener(new TvStationItemClickListener(this));
	}

	@Override
	protected void initData() {
		String host = PrefsUtil.getSecret(this, Constant.s);
		Volley.newRequestQueue(this).add(new TvStationRequest(this, host + "/tv_stations", TVStation.class,
				new TvStationResponseListener(this), new TvStationErrorListener(this)));
	}

	List<TVStationInfo> parseStations(List<TVStationInfo> data) {
		return data;
	}
}
