/*
 * Builds a screen for clearing stored data. onCreate inflates the layout, opens the private
 * "initData" preferences and sets the background, then calls initComponents. initComponents
 * creates a ClearCacheManager, binds five clickable rows and a clear-all text view, and attaches a
 * listener to each. Every listener is constructed with this activity.
 */
package com.cyrano.tvlauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrano.tvlauncher.vod.helper.ClearCacheManager;
import com.ysxsbk.dazhong.R;

public class ClearActivity extends BaseActivity {

    private RelativeLayout dataCacheLayout;
    private RelativeLayout collectionLayout;
    private RelativeLayout followLayout;
    private RelativeLayout imageCacheLayout;
    private RelativeLayout historyLayout;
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
        // This must come after setContentView, because findViews looks the views up in the
        // inflated layout; called earlier, the lookups return null and initListeners throws a
        // NullPointerException.
        initComponents();
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void initListeners() {
        dataCacheLayout.setOnClickListener(new ClearDataCacheClickListener(this));
        collectionLayout.setOnClickListener(new ClearCollectionClickListener(this));
        historyLayout.setOnClickListener(new ClearHistoryClickListener(this));
        followLayout.setOnClickListener(new ClearFollowClickListener(this));
        //获取清理缓存焦点
        clearCacheText.setOnFocusChangeListener(new ClearFocusChangeListener(this));
        this.imageCacheLayout.setOnClickListener(new ClearImageCacheClickListener(this));
        // The clear-all text has two listeners: a focus listener, and this click listener for
        // clearing.
        clearCacheText.setOnClickListener(new ClearAllClickListener(this));
    }

    @Override
    protected final void initComponents() {
        this.cacheManager = new ClearCacheManager(this);
        // findViews must run before initListeners, since the listeners are set on the fields it
        // fills; in the other order they are still null.
        findViews();
        initListeners();
    }

    @Override
    protected final void findViews() {
        this.dataCacheLayout = (RelativeLayout) this.findViewById(R.id.clear_setting_content_decode);
        this.collectionLayout = (RelativeLayout) this.findViewById(R.id.clear_setting_content_definition);
        this.historyLayout = (RelativeLayout) this.findViewById(R.id.clear_setting_content_playratio);
        this.followLayout = (RelativeLayout) this.findViewById(R.id.clear_setting_content_jump);
        this.imageCacheLayout = (RelativeLayout) this.findViewById(R.id.clear_setting_other);
        this.clearCacheText = (TextView) this.findViewById(R.id.all_cache_clear_tv);
    }

}
