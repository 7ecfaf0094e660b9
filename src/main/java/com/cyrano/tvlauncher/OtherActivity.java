package com.cyrano.tvlauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ysxsbk.dazhong.R;

/**
 * 其他设置：精简设置页（Settings_page）与专题首页（Topic）两个开关，左右键或点击箭头切换，离开时保存；应用管理入口
 */
public class OtherActivity extends BaseActivity {
	Context context;
	SharedPreferences sharedPreferences;

	/** 开关的两个值：关闭 / 开启 */
	String[] options, subtitleOptions, optionValues, values;
	/** 精简设置页 */
	TextView tvValue, optionText, subtitleText, selectedText;
	/** 专题首页 */
	TextView valueText, firstValueView, secondValueView, optionView;
	/** 左右键按下时高亮的箭头 */
	ImageView leftArrow, rightArrow;

	private View pageRow, topicRow, appsButton;
	private ImageView topicLeft, topicRight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_other);
		context = this;
		sharedPreferences = getSharedPreferences("initData", MODE_PRIVATE);
		initComponents();
	}

	@Override
	protected void initComponents() {
		findViews();
		initData();
		initListeners();
	}

	@Override
	protected void findViews() {
		pageRow = findViewById(R.id.setting_other_page);
		topicRow = findViewById(R.id.setting_other_topic);
		appsButton = findViewById(R.id.setting_other_apps);
		tvValue = optionText = subtitleText = selectedText = (TextView) findViewById(R.id.setting_other_page_value);
		leftArrow = (ImageView) findViewById(R.id.setting_other_page_left);
		rightArrow = (ImageView) findViewById(R.id.setting_other_page_right);
		valueText = firstValueView = secondValueView = optionView = (TextView) findViewById(R.id.setting_other_topic_value);
		topicLeft = (ImageView) findViewById(R.id.setting_other_topic_left);
		topicRight = (ImageView) findViewById(R.id.setting_other_topic_right);
	}

	@Override
	protected void initData() {
		options = subtitleOptions = optionValues = values = getResources().getStringArray(R.array.setting_switch);
		tvValue.setText(options[sharedPreferences.getInt("Settings_page", 0) == 0 ? 0 : 1]);
		valueText.setText(options[sharedPreferences.getInt("Topic", 0) == 0 ? 0 : 1]);
	}

	@Override
	protected void initListeners() {
		pageRow.setOnKeyListener(new OtherPageKeyListener(this));
		leftArrow.setOnClickListener(new OtherPagePrevClickListener(this));
		rightArrow.setOnClickListener(new OtherPageNextClickListener(this));
		topicRow.setOnKeyListener(new OtherTopicKeyListener(this));
		topicLeft.setOnClickListener(new OtherTopicPrevClickListener(this));
		topicRight.setOnClickListener(new OtherTopicNextClickListener(this));
		appsButton.setOnClickListener(new AppManageClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		sharedPreferences.edit()
				.putInt("Settings_page", options[1].equals(tvValue.getText().toString()) ? 1 : 0)
				.putInt("Topic", options[1].equals(valueText.getText().toString()) ? 1 : 0)
				.commit();
	}
}
