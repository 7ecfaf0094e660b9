/*
 * Supplies channel names to a list view, one inflated row per ChannelInfo, reusing recycled rows
 * through a holder stored in each row's tag.
 */
package com.cyrano.tvlauncher.tvback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyrano.tvlauncher.tvback.domain.ChannelInfo;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;

public final class ChannelAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<ChannelInfo> channels;
    private ChannelHolder holder;

    public ChannelAdapter(Context context, ArrayList<ChannelInfo> channels) {
        this.context = context;
        this.channels = channels;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        // A null channel list yields zero rows instead of an error.
        return channels != null ? channels.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position serves as the item id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated and searched for its text view; a recycled row gets its
        // cached holder back from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lv_tv_back_channel_item, null);
            holder = new ChannelHolder(this);
            holder.channelName = convertView.findViewById(R.id.tv_back_channel_item_text);
            convertView.setTag(holder);
        } else {
            holder = (ChannelHolder) convertView.getTag();
        }
        ChannelInfo item = channels.get(position);
        // The text is set on every call because a recycled row still shows its previous channel's
        // name.
        holder.channelName.setText(item.getChannelName());
        return convertView;
    }
}
