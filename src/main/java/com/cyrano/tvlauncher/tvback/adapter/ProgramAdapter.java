/*
 * Supplies programs to a list view, showing each one's time and name and marking the one the
 * application reports as playing. Rows are inflated once and then recycled through a holder kept
 * in the view tag.
 */
package com.cyrano.tvlauncher.tvback.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyrano.tvlauncher.application.MyApplication;
import com.cyrano.tvlauncher.tvback.TVBackActivity;
import com.cyrano.tvlauncher.tvback.domain.ProgramInfo;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;

public final class ProgramAdapter extends BaseAdapter {

    /**
     * Static, so it is shared by all adapters; each getView that renders the playing program
     * overwrites it with that row's view.
     */
    private static View playingView;
    private Context context;
    private ArrayList<ProgramInfo> programs;
    private LayoutInflater inflater;
    private ProgramHolder holder;
    private MyApplication app;

    public ProgramAdapter(Context context, ArrayList<ProgramInfo> programs) {
        this.context = context;
        this.programs = programs;
        this.inflater = LayoutInflater.from(context);
        // The context must be an Activity whose Application is MyApplication, or this cast throws
        // ClassCastException.
        app = (MyApplication) ((Activity) context).getApplication();
    }

    @Override
    public final int getCount() {
        // A null program list yields zero rows.
        return programs != null ? programs.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return programs.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated and searched for its four views; a recycled row reuses the
        // holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lv_tv_back_column_item, null);
            holder = new ProgramHolder(this);
            holder.itemLayout = convertView.findViewById(R.id.fl_item);
            holder.timeText = convertView.findViewById(R.id.tv_back_time);
            holder.nameText = convertView.findViewById(R.id.tv_back_name);
            holder.logoView = convertView.findViewById(R.id.tv_back_log);
            convertView.setTag(holder);
        } else {
            holder = (ProgramHolder) convertView.getTag();
        }

        ProgramInfo item = programs.get(position);
        holder.nameText.setText(item.getProgramName());
        holder.timeText.setText(item.getTime());

        // the playing program is identified by day + time + program name
        String str = app.getPlayingProgram();
        // The key has no separators: with selectedDay "d", time "t" and name "n" the app's value
        // must be exactly "dtn". A null value marks no row.
        if (str != null && str.equals(TVBackActivity.selectedDay + item.getTime() + item.getProgramName())) {
            playingView = convertView;
            // The playing row gets a hint suffix after its name and the on-play icon.
            holder.nameText.setText(item.getProgramName() + "      （再次点击全屏显示）");
            holder.logoView.setImageResource(R.drawable.onplay);
        } else {
            // Both text and icon are reset here because a recycled row may still show the playing
            // marker from an earlier position.
            holder.nameText.setText(item.getProgramName());
            holder.logoView.setImageResource(R.drawable.huikan);
        }

        return convertView;
    }
}
