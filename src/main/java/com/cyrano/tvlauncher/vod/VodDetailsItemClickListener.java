/*
 * Item click handler on the VOD details screen. It records the clicked row, picks a URL set from
 * the activity's urls using that row and the position fixed at construction, and pushes the result
 * into the details adapter.
 */
package com.cyrano.tvlauncher.vod;

import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.adapter.VodDetailsAdapter;

final class VodDetailsItemClickListener
        implements android.widget.AdapterView.OnItemClickListener {

    final VodDetailsActivity activity;
    final int position;

    VodDetailsItemClickListener(VodDetailsActivity voddetailsactivity, int i) {
        activity = voddetailsactivity;
        position = i;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        activity.position = i;
        activity.selectedUrl = ToastUtils.select(activity.urls, i, position);
        VodDetailsAdapter adapter = activity.adapter;
        // The adapter's data is replaced before notifying, so the list redraws with the new
        // selection.
        adapter.data = activity.selectedUrl;
        adapter.notifyDataSetChanged();
    }
}
