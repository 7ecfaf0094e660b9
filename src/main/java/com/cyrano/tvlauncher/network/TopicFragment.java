package com.cyrano.tvlauncher.network;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.TopicActivity;
import com.cyrano.tvlauncher.domain.Topic;
import com.cyrano.tvlauncher.domain.TopicInfo;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import java.util.List;

/**
 * 首页专题页：六个专题位（tjwei 1..6），点击打开专题
 */
public final class TopicFragment extends BaseFragment implements View.OnClickListener {
	private static final int[] TILE_IDS = { R.id.topic_iv_0, R.id.topic_iv_1, R.id.topic_iv_2, R.id.topic_iv_3,
			R.id.topic_iv_4, R.id.topic_iv_5 };
	private static final int[] TITLE_IDS = { R.id.topic_tv_0, R.id.topic_tv_1, R.id.topic_tv_2, R.id.topic_tv_3,
			R.id.topic_tv_4, R.id.topic_tv_5 };
	List<TopicInfo> topicList;
	int topicPosition1 = -1;
	int topicPosition2 = -1;
	int topicPosition3 = -1;
	int topicPosition4 = -1;
	int topicPosition5 = -1;
	int topicPosition6 = -1;
	TextView[] topicTitles;
	public View[] topicViews;
	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.layout_topic, container, false);
		allocateViews();
		bindViews();
		setListeners();
		String host = PrefsUtil.getSecret(getActivity(), Constant.s);
		Volley.newRequestQueue(getActivity()).add(new TopicRequest(this, host + "/topic_list", Topic.class,
				new TopicResponseListener(this), new VolleyErrorLogListener(this)));
		return rootView;
	}

	@Override
	protected void allocateViews() {
		topicTitles = new TextView[6];
		topicViews = new View[6];
	}

	@Override
	protected void bindViews() {
		for (int i = 0; i < 6; i++) {
			topicViews[i] = rootView.findViewById(TILE_IDS[i]);
			topicTitles[i] = (TextView) rootView.findViewById(TITLE_IDS[i]);
		}
	}

	@Override
	protected void setListeners() {
		for (View view : topicViews) {
			view.setOnClickListener(this);
		}
	}

	/** 显示专题图片，渐显后标题一起出现 */
	static void loadTopicImage(TopicFragment fragment, int slot, String url) {
		ImageLoader.getInstance().displayImage(url, (ImageView) fragment.topicViews[slot]);
		Animation animation = new AlphaAnimation(0.0F, 1.0F);
		animation.setDuration(300L);
		animation.setAnimationListener(new ViewShowAnimationListener(fragment, slot));
		fragment.topicViews[slot].startAnimation(animation);
	}

	@Override
	public void onClick(View view) {
		int[] positions = { topicPosition1, topicPosition2, topicPosition3, topicPosition4, topicPosition5,
				topicPosition6 };
		for (int slot = 0; slot < 6; slot++) {
			if (view == topicViews[slot] && topicList != null && positions[slot] >= 0) {
				TopicInfo topic = topicList.get(positions[slot]);
				Intent intent = new Intent(getActivity(), TopicActivity.class);
				intent.putExtra("id", topic.getId());
				intent.putExtra("name", topic.getZtname());
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		}
	}
}
