/*
 * Backs a list widget with a list of strings, turning each string into one text row; a row's
 * position doubles as its item id, and the adapter reads the caller's list directly.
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

final class HistoryMenuAdapter extends BaseAdapter {
    final HistoryActivity activity;
    private final Context context;
    /**
     * The caller's list is stored as is, so getCount and getView read its current contents on
     * every call.
     */
    ArrayList<String> items;

    public HistoryMenuAdapter(HistoryActivity historyActivity, Context context, ArrayList<String> arrayList) {
        this.activity = historyActivity;
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row from the menu-item layout and sets its text to the string
        // at position i.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.mv_controler_menu_item, null);
        ((TextView) inflate.findViewById(R.id.tv_menu_item)).setText(this.items.get(i));
        return inflate;
    }
}
