package com.cyrano.tvlauncher.vod;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.Api;
import com.cyrano.tvlauncher.BaseActivity;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.adapter.DetailsAdapter;
import com.cyrano.tvlauncher.vod.adapter.KeyGridAdapter;
import com.cyrano.tvlauncher.vod.domain.VodDataInfo;
import com.cyrano.tvlauncher.vod.domain.VodTypeInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：键盘逐字输入，边输边搜，结果滚到底部加载下一页，点击结果打开详情
 */
public class SearchActivity extends BaseActivity {
	static final String KEY_DELETE = "删除";
	static final String KEY_CLEAR = "清空";

	Handler handler;
	Context context;
	SharedPreferences prefs;
	RequestQueue queue;
	ImageLoader imageLoader;
	List<String> keys = new ArrayList<String>();
	/** 输入的搜索词 */
	String query = "";
	ArrayList<VodDataInfo> dataList;
	DetailsAdapter adapter;
	VodTypeInfo vodTypeInfo;
	int pageCount;
	int totalPage;
	TextView queryView;
	GridView keyGrid;
	GridView listView;
	View remoteButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mv_search);
		handler = new SearchHandler(this);
		findViews();
		initComponents();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		queryView = findViewById(R.id.search_query);
		keyGrid = findViewById(R.id.search_keys);
		listView = findViewById(R.id.search_results);
		remoteButton = findViewById(R.id.search_remote);
	}

	@Override
	protected void initComponents() {
		context = this;
		prefs = getSharedPreferences("initData", MODE_PRIVATE);
		queue = Volley.newRequestQueue(this);
		imageLoader = ImageLoader.getInstance();
		for (char c = 'A'; c <= 'Z'; c++) {
			keys.add(String.valueOf(c));
		}
		for (char c = '0'; c <= '9'; c++) {
			keys.add(String.valueOf(c));
		}
		keys.add(KEY_DELETE);
		keys.add(KEY_CLEAR);
		keyGrid.setAdapter(new KeyGridAdapter(this, keys));
	}

	@Override
	protected void initListeners() {
		keyGrid.setOnItemClickListener(new SearchKeyClickListener(this));
		listView.setOnItemClickListener(new SearchItemClickListener(this));
		listView.setOnScrollListener(new SearchScrollListener(this));
		remoteButton.setOnClickListener(new RemoteAddressClickListener(this));
	}

	/** 从详情页来时带着片名（NAME），直接搜索 */
	@Override
	protected void initData() {
		String name = getIntent().getStringExtra("NAME");
		if (name != null && name.length() > 0) {
			setQuery(name);
		}
	}

	/** 键盘：字母数字追加到搜索词，删除去掉最后一个字，清空 */
	void typeKey(int position) {
		String key = keys.get(position);
		if (KEY_DELETE.equals(key)) {
			setQuery(query.length() > 0 ? query.substring(0, query.length() - 1) : "");
		} else if (KEY_CLEAR.equals(key)) {
			setQuery("");
		} else {
			setQuery(query + key);
		}
	}

	/** 新的搜索词：丢掉旧结果，从第 1 页搜起 */
	void setQuery(String text) {
		query = text;
		queryView.setText(query);
		queue.cancelAll(this);
		dataList = null;
		pageCount = 0;
		totalPage = 0;
		if (query.length() == 0) {
			dismissLoading();
			listView.setAdapter(null);
			listView.setVisibility(View.GONE);
			return;
		}
		search(1);
	}

	String host() {
		return PrefsUtil.getSecret(this, Constant.s);
	}

	void search(int page) {
		ToastUtils.showLoading(this, R.string.load_msg);
		String url;
		try {
			url = host() + "/vod/search?wd=" + URLEncoder.encode(query, "UTF-8") + "&page=" + page;
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		SearchVodTypeRequest request = new SearchVodTypeRequest(this, url, VodTypeInfo.class,
				new SearchResultListener(this), new SearchErrorListener(this));
		request.setTag(this);
		queue.add(request);
	}

	/** 滚到底部：还有下一页时加载 */
	void loadList() {
		if (ToastUtils.isLoadingHidden() && dataList != null && pageCount < totalPage) {
			search(pageCount + 1);
		}
	}

	/** 点击结果：先向服务器核对登录，再打开详情 */
	void openResult(int position) {
		queue.add(new SearchRequest(this, host() + "/api.php?app=" + Api.appId + "&act=vod_check",
				new SearchResponseListener(this, position), new SearchCheckErrorListener(this),
				PrefsUtil.getInt(this, Constant.ue, 1), PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um),
				PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}


	void handleResult(String response, int position) {
		try {
			JSONObject json = new JSONObject(response);
			if (!"200".equals(json.optString("code"))) {
				ToastUtils.showToast(context, json.optString("msg"), R.drawable.toast_err);
				return;
			}
		} catch (JSONException e) {
			ToastUtils.showToast(context, R.string.request_failure, R.drawable.toast_err);
			return;
		}
		Intent intent = new Intent(this, VodDetailsActivity.class);
		intent.putExtra("nextlink", dataList.get(position).getId());
		intent.putExtra("vodtype", getIntent().getStringExtra("TYPE"));
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	static void dismissLoading() {
		ToastUtils.hideLoading();
	}

	@Override
	protected void onDestroy() {
		queue.cancelAll(this);
		dismissLoading();
		super.onDestroy();
	}
}
