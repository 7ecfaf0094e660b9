package com.cyrano.tvlauncher.vod;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.Api;
import com.cyrano.tvlauncher.BaseActivity;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.vod.adapter.VodDetailsAdapter;
import com.cyrano.tvlauncher.vod.db.AlbumDao;
import com.cyrano.tvlauncher.vod.domain.VideoDetailInfo;
import com.cyrano.tvlauncher.vod.domain.VideoInfo;
import com.cyrano.tvlauncher.vod.domain.VodUrl;
import com.cyrano.tvlauncher.vod.domain.VodUrlList;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 影片详情：简介、播放源与剧集，追剧、收藏、搜索，点一集去播放
 */
public class VodDetailsActivity extends BaseActivity {
	Handler handler;
	Context context;
	SharedPreferences sp;
	SharedPreferences prefs;
	RequestQueue requestQueue;
	ImageLoader imageLoader;
	AlbumDao albumDao;
	String host;

	String albumId;
	String albumType;
	String albumState;
	String albumPic;
	String albumTitle;
	String nextLink;
	String vodName;

	ImageView posterView;
	TextView titleView;
	TextView infoView;
	TextView actorView;
	TextView blurbView;
	TextView descView;
	View titleLayout;
	View descLayout;
	View listLayout;
	View expandButton;
	View followButton;
	View favoriteButton;
	View searchButton;
	GridView sourceView;
	GridView episodeView;

	/** 各播放源、所选播放源序号及其剧集 */
	List<VodUrl> urls;
	int position;
	List<VodUrlList> selectedUrl;
	VodDetailsAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mv_details);
		initComponents();
		findViews();
		initListeners();
		initData();
	}

	@Override
	protected void initComponents() {
		context = this;
		handler = new VodDetailsHandler(this);
		sp = getSharedPreferences("initData", MODE_PRIVATE);
		prefs = sp;
		requestQueue = Volley.newRequestQueue(this, new HurlStack());
		imageLoader = ImageLoader.getInstance();
		albumDao = new AlbumDao(this);
		host = PrefsUtil.getSecret(this, Constant.s);
		nextLink = getIntent().getStringExtra("nextlink");
		albumType = getIntent().getStringExtra("vodtype");
	}

	@Override
	protected void findViews() {
		posterView = findViewById(R.id.details_poster);
		titleView = findViewById(R.id.details_title);
		infoView = findViewById(R.id.details_info);
		actorView = findViewById(R.id.details_actor);
		blurbView = findViewById(R.id.details_blurb);
		descView = findViewById(R.id.details_desc);
		titleLayout = findViewById(R.id.details_title_layout);
		descLayout = findViewById(R.id.details_desc_layout);
		listLayout = findViewById(R.id.details_list_layout);
		expandButton = findViewById(R.id.details_episodes);
		followButton = findViewById(R.id.details_follow);
		favoriteButton = findViewById(R.id.details_favorite);
		searchButton = findViewById(R.id.details_search);
		sourceView = findViewById(R.id.details_sources);
		episodeView = findViewById(R.id.details_episode_grid);
	}

	@Override
	protected void initListeners() {
		expandButton.setOnClickListener(new VodDetailsExpandListener(this));
		blurbView.setOnClickListener(new VodDetailsToggleListener(this));
		descLayout.setOnClickListener(new VodDetailsToggleListener(this));
		followButton.setOnClickListener(new VodDetailsFollowClickListener(this));
		favoriteButton.setOnClickListener(new FavoriteClickListener(this));
		searchButton.setOnClickListener(new VodDetailsSearchClickListener(this));
	}

	@Override
	protected void initData() {
		requestQueue.add(new VodDetailRequest(this, host + "/vod_detail?id=" + Uri.encode(nextLink), VideoDetailInfo.class,
				new VodDetailListener(this), new VodDetailsErrorListener(this)));
	}

	/** 剧集与简介切换后，焦点给剧集或选集按钮 */
	void updateLayout() {
		if (listLayout.getVisibility() == View.VISIBLE) {
			episodeView.requestFocus();
		} else {
			expandButton.requestFocus();
		}
	}

	/** 点了第 episode 集：先向服务器核对账号，再去播放 */
	void requestPlay(int episode) {
		String url = host + "/api.php?app=" + Api.appId + "&act=vod_play&id=" + Uri.encode(albumId);
		requestQueue.add(new VodDetailsRequest(this, url, new VodDetailsResponseListener(this, episode),
				new VodDetailsErrorListener(this), PrefsUtil.getInt(this, Constant.ue, 1),
				CipherUtils.decryptHex(PrefsUtil.getString(this, Constant.kd, ""), Constant.d),
				CipherUtils.decryptHex(PrefsUtil.getString(this, Constant.tb, ""), Constant.d),
				CipherUtils.decryptHex(PrefsUtil.getString(this, Constant.um, ""), Constant.d),
				CipherUtils.decryptHex(PrefsUtil.getString(this, Constant.im, ""), Constant.d),
				CipherUtils.decryptHex(PrefsUtil.getString(this, Constant.yk, ""), Constant.d)));
	}

	/** 账号核对的答复：可播放则从第 episode 集打开播放器，否则按代码提示 */
	void handlePlayCheck(String response, int episode) {
		JsonObject json = new Gson().fromJson(response, JsonObject.class);
		String code = json.has("code") ? json.get("code").getAsString() : "";
		switch (code) {
		case "200":
			ArrayList<VideoInfo> videoList = new ArrayList<VideoInfo>();
			for (VodUrlList item : selectedUrl) {
				VideoInfo info = new VideoInfo();
				info.title = item.getTitle();
				info.url = item.getUrl();
				videoList.add(info);
			}
			Intent intent = new Intent(this, VideoPlayerActivity.class);
			intent.putExtra("albumId", albumId);
			intent.putExtra("albumType", albumType);
			intent.putExtra("albumPic", albumPic);
			intent.putExtra("albumTitle", albumTitle);
			intent.putExtra("albumState", albumState);
			intent.putExtra("nextLink", nextLink);
			intent.putExtra("vodName", vodName);
			intent.putExtra("albumSourceType", position);
			intent.putExtra("playIndex", episode);
			intent.putExtra("videoList", videoList);
			startActivity(intent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			break;
		case "2":
		case "6":
		case "7":
		case "8":
		case "9":
			handler.sendEmptyMessage(Integer.parseInt(code));
			break;
		default:
			handler.sendEmptyMessage(10);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		requestQueue.stop();
	}
}
