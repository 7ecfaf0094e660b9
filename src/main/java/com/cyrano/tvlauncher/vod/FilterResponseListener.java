/*
 * Fills the filter screen of VodTypeActivity when a VodFilter response arrives. It stores the
 * response's filter list on the activity. It then sorts up to the first three entries into the
 * activity's type, year or area list, keyed by each entry's field name. Last, it gives
 * StringListAdapters to those lists and to fixed action and sort lists. A null response changes
 * nothing, so the views keep whatever adapters they already had.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.vod.adapter.StringListAdapter;
import com.cyrano.tvlauncher.vod.domain.VodFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Volley success callback. It writes directly into the activity's package-visible fields and
 * views.
 */
final class FilterResponseListener implements Response.Listener {
    final VodTypeActivity activity;

    FilterResponseListener(final VodTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Object response) {
        // The raw Object is cast to VodFilter, so this listener must only be registered on
        // requests that produce VodFilter.
        final VodFilter vodFilter = (VodFilter) response;
        CipherUtils.decryptHex(PrefsUtil.getString(activity.context, "Api_url", ""), Constant.d);
        CipherUtils.decryptHex(PrefsUtil.getString(activity.context, "BASE_HOST", ""), Constant.d);
        if (vodFilter != null) {
            activity.filterInfos = vodFilter.getFlitter();
            final List<String> actions = new ArrayList<>();
            actions.add("搜索");
            actions.add("清空筛选");
            final List<String> sorts = new ArrayList<>();
            sorts.add("热度优先");
            sorts.add("评分最高");
            sorts.add("最近更新");
            // Only indices 0 to 2 are examined, and any later entry is ignored. An entry whose
            // field is not "type", "year" or "area" is skipped. If two entries share a field, the
            // later index wins. Arrays.asList gives a fixed-size list backed by the values array.
            if(activity.filterInfos.size()>0){
                final String  field=activity.filterInfos.get(0).getField();
                if(field.equals("type")){
                    activity.typeList = Arrays.asList(activity.filterInfos.get(0).getValues());
                }else if(field.equals("year")){
                    activity.yearList = Arrays.asList(activity.filterInfos.get(0).getValues());
                }
              else  if(field.equals("area")){
                    activity.areaList = Arrays.asList(activity.filterInfos.get(0).getValues());
                }
            }

            if(activity.filterInfos.size()>1){
                final String  field=activity.filterInfos.get(1).getField();
                if(field.equals("type")){
                    activity.typeList = Arrays.asList(activity.filterInfos.get(1).getValues());
                }else if(field.equals("year")){
                    activity.yearList = Arrays.asList(activity.filterInfos.get(1).getValues());
                }
                else  if(field.equals("area")){
                    activity.areaList = Arrays.asList(activity.filterInfos.get(1).getValues());
                }
            }

            if(activity.filterInfos.size()>2){
                final String  field=activity.filterInfos.get(2).getField();
                if(field.equals("type")){
                    activity.typeList = Arrays.asList(activity.filterInfos.get(2).getValues());
                }else if(field.equals("year")){
                    activity.yearList = Arrays.asList(activity.filterInfos.get(2).getValues());
                }
                else  if(field.equals("area")){
                    activity.areaList = Arrays.asList(activity.filterInfos.get(2).getValues());
                }
            }

            // These activity fields are not cleared here. A list set by an earlier response stays
            // and gets a fresh adapter when this response has no entry for that field.
            if (activity.typeList != null && activity.typeList.size() > 0) {
                activity.typeView.setAdapter(new StringListAdapter(activity.context, activity.typeList));
            }
            if (activity.yearList != null && activity.yearList.size() > 0) {
                activity.yearView.setAdapter(new StringListAdapter(activity.context, activity.yearList));
            }
            if (activity.areaList != null && activity.areaList.size() > 0) {
                activity.areaView.setAdapter(new StringListAdapter(activity.context, activity.areaList));
            }

            // The action and sort views always get their fixed labels ("搜索", "清空筛选" and the three
            // sort orders) whenever the response is non-null.
            activity.actionView.setAdapter(new StringListAdapter(activity.context, actions));
            activity.sortView.setAdapter(new StringListAdapter(activity.context, sorts));
        }

    }
}
