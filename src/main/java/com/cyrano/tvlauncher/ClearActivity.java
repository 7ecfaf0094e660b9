package com.cyrano.tvlauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrano.tvlauncher.vod.helper.ClearCacheManager;
import com.ysxsbk.dazhong.R;

public class ClearActivity extends BaseActivity {

    private RelativeLayout decodeLayout;
    private RelativeLayout definitionLayout;
    private RelativeLayout jumpLayout;
    private RelativeLayout otherLayout;
    private RelativeLayout playRatioLayout;
    TextView clearCacheText;
    ClearCacheManager cacheManager;
    Context context;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_setting_clear);
        context = this;
        sharedPreferences = getSharedPreferences("initData", MODE_PRIVATE);
        this.findViewById(R.id.setting_clear).setBackgroundResource(R.drawable.video_details_bg);
        initComponents();
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void initListeners() {
        //硬解软解
        decodeLayout.setOnClickListener(new DecodeClickListener(this));
        definitionLayout.setOnClickListener(new ClearRecordClickListener(this));
        playRatioLayout.setOnClickListener(new ClearClickListener(this));
        jumpLayout.setOnClickListener(new ClearRecordsClickListener(this));
        //获取清理缓存焦点
        clearCacheText.setOnFocusChangeListener(new ClearFocusChangeListener(this));
        this.otherLayout.setOnClickListener(new OtherClickListener(this));
        clearCacheText.setOnClickListener(new ClearCacheClickListener(this));
    }

    @Override
    protected final void initComponents() {
        this.cacheManager = new ClearCacheManager(this);
        findViews();
        initListeners();
    }

    @Override
    protected final void findViews() {
        this.decodeLayout = (RelativeLayout) this.findViewById(R.id.clear_setting_content_decode);
        this.definitionLayout = (RelativeLayout) this.findViewById(R.id.clear_setting_content_definition);
        this.playRatioLayout = (RelativeLayout) this.findViewById(R.id.clear_setting_content_playratio);
        this.jumpLayout = (RelativeLayout) this.findViewById(R.id.clear_setting_content_jump);
        this.otherLayout = (RelativeLayout) this.findViewById(R.id.clear_setting_other);
        this.clearCacheText = (TextView) this.findViewById(R.id.all_cache_clear_tv);
    }

}
