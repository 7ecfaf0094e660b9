package com.cyrano.tvlauncher.network;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.Api;
import com.cyrano.tvlauncher.domain.Recommend;
import com.cyrano.tvlauncher.domain.RecommendInfo;
import com.cyrano.tvlauncher.domain.UserStatement;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.vod.VodDetailsActivity;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import java.util.List;

/**
 * 首页推荐页：三个入口（历史、搜索、用户）与六个推荐位，推荐位点击经账号确认后打开影片
 */
public final class HostFragment extends BaseFragment implements View.OnClickListener {
	private static final int[] ITEM_IDS = { R.id.host_item_0, R.id.host_item_1, R.id.host_item_2, R.id.host_item_3,
			R.id.host_item_4, R.id.host_item_5, R.id.host_item_6, R.id.host_item_7, R.id.host_item_8 };
	private static final int[] OVERLAY_IDS = { R.id.host_overlay_0, R.id.host_overlay_1, R.id.host_overlay_2,
			R.id.host_overlay_3, R.id.host_overlay_4, R.id.host_overlay_5 };
	private static final int[] TITLE_IDS = { R.id.host_title_0, R.id.host_title_1, R.id.host_title_2,
			R.id.host_title_3, R.id.host_title_4, R.id.host_title_5 };
	Handler handler;
	SharedPreferences preferences;
	List<RecommendInfo> recommendList;
	TextView[] recommendTitles;
	public View[] itemViews;
	View[] overlayViews;
	private View rootView;
	private RequestQueue requestQueue;
	private String host;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.layout_host, container, false);
		handler = new AccountMessageHandler(this);
		preferences = getActivity().getSharedPreferences("initData", Context.MODE_PRIVATE);
		requestQueue = Volley.newRequestQueue(getActivity());
		host = PrefsUtil.getSecret(getActivity(), Constant.s);
		allocateViews();
		bindViews();
		setListeners();
		requestQueue.add(new RecommendRequest(this, host + "/recommend", Recommend.class, new RecommendListener(this, 0),
				new LogErrorListener(this)));
		return rootView;
	}

	@Override
	protected void allocateViews() {
		itemViews = new View[ITEM_IDS.length];
		overlayViews = new View[OVERLAY_IDS.length];
		recommendTitles = new TextView[TITLE_IDS.length];
	}

	@Override
	protected void bindViews() {
		for (int i = 0; i < ITEM_IDS.length; i++) {
			itemViews[i] = rootView.findViewById(ITEM_IDS[i]);
		}
		for (int i = 0; i < OVERLAY_IDS.length; i++) {
			overlayViews[i] = rootView.findViewById(OVERLAY_IDS[i]);
			recommendTitles[i] = (TextView) rootView.findViewById(TITLE_IDS[i]);
		}
	}

	@Override
	protected void setListeners() {
		itemViews[0].setOnClickListener(new HistoryClickListener(this));
		itemViews[1].setOnClickListener(hostActivity.searchClickListener());
		itemViews[2].setOnClickListener(hostActivity.userClickListener());
		for (int i = 3; i < itemViews.length; i++) {
			itemViews[i].setOnClickListener(this);
		}
	}

	/** 推荐图片渐显后显示其角标 */
	static void loadRecommendImage(HostFragment host, int slot, String url) {
		ImageLoader.getInstance().displayImage(url, (ImageView) host.itemViews[slot]);
		Animation animation = new AlphaAnimation(0.0F, 1.0F);
		animation.setDuration(300L);
		animation.setAnimationListener(new VisibilityAnimationListener(host, slot));
		host.itemViews[slot].startAnimation(animation);
	}

	@Override
	public void onClick(View view) {
		for (int slot = 3; slot < itemViews.length; slot++) {
			if (view == itemViews[slot] && recommendList != null && slot - 3 < recommendList.size()) {
				String[] keys = new String[5];
				String[] names = { Constant.kd, Constant.tb, Constant.um, Constant.im, Constant.yk };
				for (int i = 0; i < 5; i++) {
					keys[i] = PrefsUtil.getSecret(getActivity(), names[i]);
				}
				view.startAnimation(animationFor(slot));
				requestQueue.add(new SignedPostRequest(this, host + "/api.php?app=" + Api.appId + "&act=recommend_play",
						new ContentResponseListener(this, slot - 3), new FailureErrorListener(this), keys[0], keys[1],
						keys[2], keys[3], keys[4]));
			}
		}
	}

	private Animation animationFor(int slot) {
		Animation animation = new AlphaAnimation(0.6F, 1.0F);
		animation.setDuration(200L);
		animation.setAnimationListener(new AnimationLogListener(this, slot));
		return animation;
	}

	/** 账号正常则打开推荐的影片，否则按返回码提示 */
	void handleContentResponse(String response, int index) {
		UserStatement statement = new Gson().fromJson(response, UserStatement.class);
		String code = statement == null ? null : statement.getCode();
		if ("200".equals(code)) {
			Intent intent = new Intent(getActivity(), VodDetailsActivity.class);
			intent.putExtra("nextlink", recommendList.get(index).getId());
			intent.putExtra("vodtype", recommendList.get(index).getType());
			startActivity(intent);
		} else {
			handler.sendEmptyMessage(code != null && code.matches("[2-8]") ? Integer.parseInt(code) : 5);
		}
	}
}
