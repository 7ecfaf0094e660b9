package com.cyrano.tvlauncher.vod;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.Api;
import com.cyrano.tvlauncher.BaseActivity;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.adapter.DetailsAdapter;
import com.cyrano.tvlauncher.vod.adapter.StringListAdapter;
import com.cyrano.tvlauncher.vod.domain.VodDataInfo;
import com.cyrano.tvlauncher.vod.domain.VodFilter;
import com.cyrano.tvlauncher.vod.domain.VodTypeInfo;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页：左侧筛选菜单，右侧该分类影片，滚到底部加载下一页
 */
public class VodTypeActivity extends BaseActivity {
	private static final String[] SORTS = {"hot", "score", "time"};

	Handler handler;
	Context context;
	SharedPreferences sp;
	SharedPreferences prefs;
	RequestQueue requestQueue;
	String type;
	String typeName;
	String host;

	TextView titleView;
	TextView pageView;
	TextView emptyView;
	View filterButton;
	View filterLayout;
	GridView gridView;
	ListView actionView;
	ListView sortView;
	ListView typeView;
	ListView yearView;
	ListView areaView;

	List<VodFilter.FilterInfo> filterInfos;
	List<String> typeList;
	List<String> yearList;
	List<String> areaList;
	/** 所选筛选：类型、年份、地区与排序，空为全部 */
	String filterType = "";
	String filterYear = "";
	String filterArea = "";
	String sort = "";

	ArrayList<VodDataInfo> dataList = new ArrayList<VodDataInfo>();
	DetailsAdapter adapter;
	int pageIndex;
	int totalPage;
	boolean loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mv_type);
		initComponents();
		findViews();
		initListeners();
		initData();
	}

	@Override
	protected void initComponents() {
		context = this;
		handler = new VodTypeHandler(this);
		sp = getSharedPreferences("initData", MODE_PRIVATE);
		prefs = sp;
		requestQueue = Volley.newRequestQueue(this, new HurlStack());
		type = getIntent().getStringExtra("TYPE");
		typeName = getIntent().getStringExtra("TYPENAME");
		host = PrefsUtil.getSecret(this, Constant.s);
	}

	@Override
	protected void findViews() {
		titleView = findViewById(R.id.vod_type_title);
		pageView = findViewById(R.id.vod_type_page);
		emptyView = findViewById(R.id.vod_type_empty);
		filterButton = findViewById(R.id.vod_type_filter);
		filterLayout = findViewById(R.id.vod_type_filter_layout);
		gridView = findViewById(R.id.vod_type_grid);
		actionView = findViewById(R.id.vod_filter_action);
		sortView = findViewById(R.id.vod_filter_sort);
		typeView = findViewById(R.id.vod_filter_type);
		yearView = findViewById(R.id.vod_filter_year);
		areaView = findViewById(R.id.vod_filter_area);
	}

	@Override
	protected void initListeners() {
		filterButton.setOnClickListener(new VodTypeClickListener(this));
		gridView.setOnItemClickListener(new VodTypeItemClickListener(this));
		gridView.setOnScrollListener(new VodTypeScrollListener(this));
		ListView[] lists = {actionView, sortView, typeView, yearView, areaView};
		for (int i = 0; i < lists.length; i++) {
			lists[i].setOnItemClickListener(new VodFilterItemClickListener(this, i));
		}
	}

	@Override
	protected void initData() {
		titleView.setText(typeName);
		adapter = new DetailsAdapter(this, dataList, ImageLoader.getInstance());
		gridView.setAdapter(adapter);
		requestQueue.add(new VodFilterRequest(this, host + "/vod_filter?type=" + Uri.encode(type), VodFilter.class,
				new FilterResponseListener(this), new VodFilterErrorListener(this)));
		loadList();
	}

	/** 加载下一页（已在加载或已到最后一页时不做） */
	void loadList() {
		if (loading || (pageIndex > 0 && pageIndex >= totalPage)) {
			return;
		}
		loading = true;
		String url = host + "/api.php?app=" + Api.appId + "&act=vod_list&type=" + Uri.encode(type) + "&page=" + (pageIndex + 1)
				+ "&class=" + Uri.encode(filterType) + "&year=" + Uri.encode(filterYear) + "&area=" + Uri.encode(filterArea)
				+ "&sort=" + sort;
		int mode = PrefsUtil.getInt(this, Constant.ue, 1);
		String k1 = CipherUtils.decryptHex(PrefsUtil.getString(this, Constant.kd, ""), Constant.d);
		String k2 = CipherUtils.decryptHex(PrefsUtil.getString(this, Constant.tb, ""), Constant.d);
		String k3 = CipherUtils.decryptHex(PrefsUtil.getString(this, Constant.um, ""), Constant.d);
		String k4 = CipherUtils.decryptHex(PrefsUtil.getString(this, Constant.im, ""), Constant.d);
		String k5 = CipherUtils.decryptHex(PrefsUtil.getString(this, Constant.yk, ""), Constant.d);
		// 已登录时带上登录凭证
		if (prefs.getString("ckinfo", null) != null) {
			requestQueue.add(new VodTypeTokenRequest(this, url, new VodTypeResponseListener(this), new VodTypeErrorListener(this),
					mode, k1, k2, k3, k4, k5).setTag(this));
		} else {
			requestQueue.add(new VodTypeRequest(this, url, new VodTypeResponseListener(this), new VodTypeErrorListener(this),
					mode, k1, k2, k3, k4, k5).setTag(this));
		}
	}

	/** 一页影片到达：追加到列表，第一页为空时提示无内容 */
	void handleResponse(String response) {
		loading = false;
		VodTypeInfo info = new Gson().fromJson(response, VodTypeInfo.class);
		if (info == null || !"200".equals(info.getCode())) {
			handler.sendEmptyMessage(1);
			return;
		}
		pageIndex = info.getPageindex();
		totalPage = info.getTotalpage();
		if (info.getData() != null) {
			dataList.addAll(info.getData());
		}
		adapter.notifyDataSetChanged();
		pageView.setText(info.getVideonum() + " " + getString(R.string.Film));
		if (dataList.isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
			ToastUtils.showToast(context, R.string.No_Content, R.drawable.toast_shut);
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

	/** 筛选按钮：显示或收起筛选菜单 */
	void toggleFilterMenu() {
		if (filterLayout.getVisibility() == View.VISIBLE) {
			filterLayout.setVisibility(View.GONE);
			gridView.requestFocus();
		} else {
			filterLayout.setVisibility(View.VISIBLE);
			actionView.requestFocus();
		}
	}

	/** 筛选菜单第 list 列（搜索/清空、排序、类型、年份、地区）选了第 position 项 */
	void selectFilter(int list, int position) {
		switch (list) {
		case 0:
			if (position == 0) {
				Intent intent = new Intent(this, SearchActivity.class);
				intent.putExtra("TYPE", type);
				startActivity(intent);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				return;
			}
			filterType = "";
			filterYear = "";
			filterArea = "";
			sort = "";
			for (ListView view : new ListView[] {sortView, typeView, yearView, areaView}) {
				if (view.getAdapter() != null) {
					((StringListAdapter) view.getAdapter()).setSelectedPosition(-1);
				}
			}
			break;
		case 1:
			sort = SORTS[position];
			break;
		case 2:
			filterType = typeList.get(position);
			break;
		case 3:
			filterYear = yearList.get(position);
			break;
		case 4:
			filterArea = areaList.get(position);
			break;
		default:
			return;
		}
		if (list > 0) {
			ListView view = new ListView[] {null, sortView, typeView, yearView, areaView}[list];
			((StringListAdapter) view.getAdapter()).setSelectedPosition(position);
		}
		requestQueue.cancelAll(this);
		loading = false;
		pageIndex = 0;
		totalPage = 0;
		dataList.clear();
		adapter.notifyDataSetChanged();
		loadList();
	}

	/** 打开第 position 部影片的详情 */
	void openDetails(int position) {
		VodDataInfo info = dataList.get(position);
		Intent intent = new Intent(this, VodDetailsActivity.class);
		intent.putExtra("nextlink", info.getId());
		intent.putExtra("vodtype", type);
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	protected void onDestroy() {
		requestQueue.cancelAll(this);
		super.onDestroy();
	}
}
