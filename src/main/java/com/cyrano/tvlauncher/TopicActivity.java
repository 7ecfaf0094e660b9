package com.cyrano.tvlauncher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.adapter.TopicAdapter;
import com.cyrano.tvlauncher.domain.UserStatement;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.vod.VodDetailsActivity;
import com.cyrano.tvlauncher.vod.domain.VodDataInfo;
import com.cyrano.tvlauncher.vod.domain.VodTypeInfo;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;

/**
 * 专题：专题内的影片列表，选中显示简介与海报，点击（登录后）打开影片
 */
public class TopicActivity extends BaseActivity {
	Context context;
	Handler handler;
	SharedPreferences sharedPreferences;
	ArrayList topicList;
	TopicAdapter topicAdapter;
	AdapterView topicListView;
	TextView titleView;
	ImageView topicImage;
	TextView placeholderView;
	ImageView reflectionImageView;
	private RequestQueue requestQueue;
	private String host;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic);
		initComponents();
	}

	@Override
	protected void initComponents() {
		context = this;
		handler = new TopicMessageHandler(this);
		sharedPreferences = getSharedPreferences("initData", MODE_PRIVATE);
		requestQueue = Volley.newRequestQueue(this);
		host = PrefsUtil.getSecret(this, Constant.s);
		findViews();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		topicListView = (AdapterView) findViewById(R.id.topic_list);
		titleView = (TextView) findViewById(R.id.topic_title);
		topicImage = (ImageView) findViewById(R.id.topic_image);
		placeholderView = (TextView) findViewById(R.id.topic_blurb);
		reflectionImageView = (ImageView) findViewById(R.id.topic_reflection);
	}

	@Override
	protected void initListeners() {
		topicListView.setOnItemSelectedListener(new TopicItemSelectedListener(this));
		topicListView.setOnItemClickListener(new TopicItemClickListener(this));
	}

	@Override
	protected void initData() {
		((TextView) findViewById(R.id.topic_name)).setText(getIntent().getStringExtra("name"));
		requestQueue.add(new TopicVodTypeRequest(this, host + "/topic_vods?id=" + getIntent().getStringExtra("id"),
				VodTypeInfo.class, new TopicResponseListener(this), new TopicErrorListener(this)));
	}

	/** 显示选中影片的海报、倒影与简介 */
	void showVodDetail(String pic, String picSlide, String blurb) {
		placeholderView.setVisibility(android.view.View.INVISIBLE);
		ImageLoader.getInstance().displayImage(picSlide, topicImage, new TopicImageLoadingListener(this, blurb));
		ImageLoader.getInstance().displayImage(pic, reflectionImageView, new TopicImageLoadingListener2(this));
	}

	/** 播放前向服务器确认账号 */
	static void openTopicItem(TopicActivity activity, int position) {
		String vodId = ((VodDataInfo) activity.topicList.get(position)).getId();
		String[] keys = new String[5];
		String[] names = { Constant.kd, Constant.tb, Constant.um, Constant.im, Constant.yk };
		for (int i = 0; i < 5; i++) {
			keys[i] = PrefsUtil.getSecret(activity, names[i]);
		}
		activity.requestQueue.add(new TopicRequest(activity,
				activity.host + "/api.php?app=" + Api.appId + "&act=topic_play&id=" + vodId,
				new TopicResponseListener2(activity, position), new TopicErrorListener2(activity),
				PrefsUtil.getInt(activity, Constant.ue, 1), keys[0], keys[1], keys[2], keys[3], keys[4]));
	}

	/** 账号正常打开影片，否则按返回码提示（2 到期、3 断开、4 禁用、6 过期、7 错误） */
	void onTopicResponse(String result, int position) {
		UserStatement statement = new Gson().fromJson(result, UserStatement.class);
		if (statement != null && "200".equals(statement.getCode())) {
			Intent intent = new Intent(this, VodDetailsActivity.class);
			intent.putExtra("nextlink", ((VodDataInfo) topicList.get(position)).getId());
			intent.putExtra("vodtype", ((VodDataInfo) topicList.get(position)).getType());
			startActivity(intent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		} else if (statement != null && statement.getCode() != null && statement.getCode().matches("[2-7]")) {
			handler.sendEmptyMessage(Integer.parseInt(statement.getCode()));
		} else {
			handler.sendEmptyMessage(5);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		requestQueue.stop();
	}
}
