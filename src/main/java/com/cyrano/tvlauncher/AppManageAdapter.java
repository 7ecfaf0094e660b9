package com.cyrano.tvlauncher;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ysxsbk.dazhong.R;

import java.io.File;
import java.util.List;

/**
 * 应用管理列表：图标、名称、安装包大小，已加入首页的带箭头
 */
final class AppManageAdapter extends BaseAdapter {
    final AppManageActivity activity;
    private final List<PackageInfo> apps;

    AppManageAdapter(AppManageActivity activity, List<PackageInfo> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppManageViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.app_manage_item, parent, false);
            holder = new AppManageViewHolder(activity);
            holder.iconView = (ImageView) convertView.findViewById(R.id.app_manage_icon);
            holder.nameView = (TextView) convertView.findViewById(R.id.app_manage_name);
            holder.sizeView = (TextView) convertView.findViewById(R.id.app_manage_size);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.app_manage_arrow);
            convertView.setTag(holder);
        } else {
            holder = (AppManageViewHolder) convertView.getTag();
        }
        PackageInfo info = apps.get(position);
        PackageManager manager = activity.getPackageManager();
        ApplicationInfo app = info.applicationInfo;
        holder.nameView.setText(app == null ? info.packageName : String.valueOf(app.loadLabel(manager)));
        if (app != null) {
            holder.iconView.setImageDrawable(app.loadIcon(manager));
        }
        long size = app == null || app.sourceDir == null ? 0 : new File(app.sourceDir).length();
        holder.sizeView.setText(Formatter.formatFileSize(activity, size));
        holder.arrowView.setVisibility(activity.appManager.contains(info.packageName) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
