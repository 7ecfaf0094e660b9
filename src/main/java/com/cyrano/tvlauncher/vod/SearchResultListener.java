/*
 * Success callback for a search request that merges one VodTypeInfo page into the search
 * activity's shared list state. A null response, or an empty first page, shows an error toast and
 * hides the list behind an empty adapter. A later page is appended to dataList and the existing
 * adapter is notified. A first page with data installs a fresh adapter and records the total page
 * count. The loading indicator is dismissed on every path.
 */
package com.cyrano.tvlauncher.vod;

import android.view.View;

import com.android.volley.Response;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.adapter.DetailsAdapter;
import com.cyrano.tvlauncher.vod.domain.VodTypeInfo;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;

final class SearchResultListener
        implements Response.Listener {

    final SearchActivity activity;

    SearchResultListener(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    @Override
    public final void onResponse(Object obj) {
        VodTypeInfo vodtypeinfo = (VodTypeInfo) obj;
        // Nothing found on the first page (a further page with nothing keeps the results)
        if (vodtypeinfo == null || (activity.dataList == null || activity.dataList.size() <= 0)
                && (vodtypeinfo.getData() == null || vodtypeinfo.getData().size() <= 0)) {
            ToastUtils.showToast(activity.context, "没有搜索到相关内容!", R.drawable.toast_err);
            activity.dataList = new ArrayList();
            activity.adapter = new DetailsAdapter(activity.context, activity.dataList, activity.imageLoader);
            activity.listView.setAdapter(activity.adapter);
            activity.listView.setVisibility(View.GONE);
        } else {
            if (activity.dataList != null && activity.dataList.size() > 0) {
                // Next page: append to the existing results
                activity.vodTypeInfo = vodtypeinfo;
                ArrayList arraylist = (ArrayList) vodtypeinfo.getData();
                if (arraylist != null && arraylist.size() > 0) {
                    activity.dataList.addAll(arraylist);
                    // pageCount is the number of loaded results divided by 20 with integer
                    // division, so 45 items give 2.
                    activity.pageCount = activity.dataList.size() / 20;
                    // The adapter's static items field is pointed at the grown list before the
                    // adapter is notified.
                    DetailsAdapter.items = activity.dataList == null ? new ArrayList() : activity.dataList;
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                activity.listView.setVisibility(View.VISIBLE);
                activity.pageCount = 1;
                activity.vodTypeInfo = vodtypeinfo;
                LogUtils.debug("vodlog", (new StringBuilder("vodtypeinfo")).append(activity.vodTypeInfo.getPageindex()).append("....").append(activity.vodTypeInfo.getVideonum()).toString());
                // totalPage is set only from the first page; later pages replace only vodTypeInfo.
                activity.totalPage = activity.vodTypeInfo.getTotalpage();
                ArrayList arraylist1 = (ArrayList) vodtypeinfo.getData();
                if (arraylist1 != null && arraylist1.size() > 0) {
                    activity.dataList = arraylist1;
                    activity.adapter = new DetailsAdapter(activity.context, activity.dataList, activity.imageLoader);
                    activity.listView.setAdapter(activity.adapter);
                }
            }
        }
        SearchActivity.dismissLoading();
    }
}
