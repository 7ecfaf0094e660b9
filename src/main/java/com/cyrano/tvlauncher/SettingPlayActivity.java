package com.cyrano.tvlauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrano.tvlauncher.utils.Constant;
import com.ysxsbk.dazhong.R;

/**
 * 播放设置：解码、画面比例、续播、换台延时、首页风格五行，左右键或点击箭头切换（循环），离开时保存
 */
public class SettingPlayActivity extends BaseActivity {
	Context context;
	SharedPreferences sharedPreferences;

	/** 解码 */
	TextView playValueView, optionTextView, cycleValueView;
	String[] playValues, optionItems, cycleValues;
	ImageView playLeftButton, playRightButton;
	/** 画面比例 */
	TextView altValueView, speedTextView, firstOptionView;
	String[] altValues, speedItems, firstOptions;
	ImageView altLeftButton, altRightButton;
	/** 续播（记忆播放位置） */
	TextView spinnerValueView, valueView, secondOptionView, valueTextView, secondValueText;
	String[] spinnerValues, valueOptions, secondOptions, valueItems, secondValues;
	ImageView spinnerLeftButton, spinnerRightButton;
	/** 换台延时 */
	TextView tvValue, optionText;
	String[] options;
	ImageView leftArrow, rightArrow, leftArrowButton, rightArrowButton;
	/** 首页风格（主题） */
	TextView themeValueView, themeText, valueText, textView;
	String[] themeValues, themeNames, values;
	ImageView themeLeftButton, themeRightButton;

	private View decodeRow, ratioRow, resumeRow, delayRow, themeRow;
	private ImageView resumeLeft, resumeRight, delayLeft, delayRight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_play);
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
		decodeRow = findViewById(R.id.setting_play_decode);
		ratioRow = findViewById(R.id.setting_play_ratio);
		resumeRow = findViewById(R.id.setting_play_resume);
		delayRow = findViewById(R.id.setting_play_delay);
		themeRow = findViewById(R.id.setting_play_theme);

		playValueView = optionTextView = cycleValueView = (TextView) findViewById(R.id.setting_play_decode_value);
		playLeftButton = (ImageView) findViewById(R.id.setting_play_decode_left);
		playRightButton = (ImageView) findViewById(R.id.setting_play_decode_right);

		altValueView = speedTextView = firstOptionView = (TextView) findViewById(R.id.setting_play_ratio_value);
		altLeftButton = (ImageView) findViewById(R.id.setting_play_ratio_left);
		altRightButton = (ImageView) findViewById(R.id.setting_play_ratio_right);

		spinnerValueView = valueView = secondOptionView = valueTextView = secondValueText =
				(TextView) findViewById(R.id.setting_play_resume_value);
		spinnerLeftButton = resumeLeft = (ImageView) findViewById(R.id.setting_play_resume_left);
		spinnerRightButton = resumeRight = (ImageView) findViewById(R.id.setting_play_resume_right);

		tvValue = optionText = (TextView) findViewById(R.id.setting_play_delay_value);
		leftArrow = leftArrowButton = delayLeft = (ImageView) findViewById(R.id.setting_play_delay_left);
		rightArrow = rightArrowButton = delayRight = (ImageView) findViewById(R.id.setting_play_delay_right);

		themeValueView = themeText = valueText = textView = (TextView) findViewById(R.id.setting_play_theme_value);
		themeLeftButton = (ImageView) findViewById(R.id.setting_play_theme_left);
		themeRightButton = (ImageView) findViewById(R.id.setting_play_theme_right);
	}

	@Override
	protected void initData() {
		playValues = optionItems = cycleValues = getResources().getStringArray(R.array.setting_play_decode);
		altValues = speedItems = firstOptions = getResources().getStringArray(R.array.setting_play_ratio);
		spinnerValues = valueOptions = secondOptions = valueItems = secondValues =
				getResources().getStringArray(R.array.setting_play_resume);
		options = getResources().getStringArray(R.array.setting_play_delay);
		themeValues = themeNames = values = getResources().getStringArray(R.array.setting_play_theme);

		playValueView.setText(playValues[sharedPreferences.getInt("mIsHwDecode", 0) == 1 ? 1 : 0]);
		altValueView.setText(valueOf(altValues, sharedPreferences.getString(Constant.ASPECT_KEY, altValues[0])));
		spinnerValueView.setText(spinnerValues[sharedPreferences.getInt("playPre", 0) == 1 ? 1 : 0]);
		tvValue.setText(options[indexOf(DELAYS, sharedPreferences.getInt("delay_time", DELAYS[0]))]);
		int style = sharedPreferences.getInt("Interface_Style", 0);
		themeValueView.setText(themeValues[style >= 0 && style < themeValues.length ? style : 0]);
	}

	@Override
	protected void initListeners() {
		decodeRow.setOnKeyListener(new SettingPlayDecodeKeyListener(this));
		playLeftButton.setOnClickListener(new SettingPlayDecodePrevClickListener(this));
		playRightButton.setOnClickListener(new SettingPlayDecodeNextClickListener(this));

		ratioRow.setOnKeyListener(new SettingPlayRatioKeyListener(this));
		altLeftButton.setOnClickListener(new SettingPlayRatioPrevClickListener(this));
		altRightButton.setOnClickListener(new SettingPlayRatioNextClickListener(this));

		resumeRow.setOnKeyListener(new SettingPlayResumeKeyListener(this));
		resumeLeft.setOnClickListener(new SettingPlayResumePrevClickListener(this));
		resumeRight.setOnClickListener(new SettingPlayResumeNextClickListener(this));

		delayRow.setOnKeyListener(new SettingPlayDelayKeyListener(this));
		delayLeft.setOnClickListener(new SettingPlayDelayPrevClickListener(this));
		delayRight.setOnClickListener(new SettingPlayDelayNextClickListener(this));

		themeRow.setOnKeyListener(new SettingPlayThemeKeyListener(this));
		themeLeftButton.setOnClickListener(new SettingPlayThemePrevClickListener(this));
		themeRightButton.setOnClickListener(new SettingPlayThemeNextClickListener(this));
	}

	/** 换台延时各档对应的毫秒数 */
	static final int[] DELAYS = {5000, 8000, 10000, 12000, 15000};

	@Override
	protected void onPause() {
		super.onPause();
		int decode = indexOf(playValues, playValueView.getText().toString());
		sharedPreferences.edit()
				.putInt("mIsHwDecode", decode)
				.putString(Constant.HW_DECODE_KEY, playValues[decode])
				.putString(Constant.ASPECT_KEY, altValueView.getText().toString())
				.putInt("playPre", indexOf(spinnerValues, spinnerValueView.getText().toString()))
				.putInt("delay_time", DELAYS[indexOf(options, tvValue.getText().toString())])
				.putInt("Interface_Style", indexOf(themeValues, themeValueView.getText().toString()))
				.commit();
	}

	private static int indexOf(String[] items, String item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i].equals(item)) {
				return i;
			}
		}
		return 0;
	}

	private static int indexOf(int[] items, int item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == item) {
				return i;
			}
		}
		return 0;
	}

	private static String valueOf(String[] items, String item) {
		return items[indexOf(items, item)];
	}
}
