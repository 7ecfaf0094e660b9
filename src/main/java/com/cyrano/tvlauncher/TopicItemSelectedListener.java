/*
 * When the selection in the topic list changes, shows the picture, slide picture and blurb of the
 * topicList entry at the same position, and sets its title in the title view.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.vod.domain.VodDataInfo;

final class TopicItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final TopicActivity activity;

    TopicItemSelectedListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i indexes topicList directly, so the adapter's item order must match topicList.
        this.activity.showVodDetail(((VodDataInfo) this.activity.topicList.get(i)).getPic(),
            ((VodDataInfo) this.activity.topicList.get(i)).getPic_slide(),
            ((VodDataInfo) this.activity.topicList.get(i)).getBlurb());
        this.activity.titleView.setText(((VodDataInfo) this.activity.topicList.get(i)).getTitle());
    }

    /**
     * Leaves the last shown detail in place when the selection is cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
