/*
 * Adapter for a menu list showing one text row per string, using the mv_controler_menu_item
 * layout. Each item's ID is simply its position.
 */
package com.cyrano.tvlauncher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ysxsbk.dazhong.R;

import java.util.ArrayList;

final class UserMenuAdapter extends BaseAdapter {
    final UserActivity act;
    private Context context;
    /**
     * The list is used as passed, so changes to it appear after notifyDataSetChanged.
     */
    ArrayList<String> list;

    public UserMenuAdapter(UserActivity userActivity, Context context, ArrayList<String> list) {
        this.act = userActivity;
        this.context = context;
        this.list = list;
    }

    @Override
    public final int getCount() {
        return this.list.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call without reusing the recycled view, and the null
        // parent means the root's XML layout params are not applied.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.mv_controler_menu_item, null);
        ((TextView) inflate.findViewById(R.id.tv_menu_item)).setText(this.list.get(i));
        return inflate;
    }
}
