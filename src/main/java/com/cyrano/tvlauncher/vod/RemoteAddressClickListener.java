/*
 * Click handler on the search screen that builds an http URL from this device's own IP address and
 * a stored port, then opens it in whatever app handles VIEW intents.
 */
package com.cyrano.tvlauncher.vod;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;

final class RemoteAddressClickListener
        implements android.view.View.OnClickListener {

    final SearchActivity activity;

    RemoteAddressClickListener(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    @Override
    public final void onClick(View view) {
        String address = "http://";
        String ipAddress = ToastUtils.getIpAddress();
        // The port comes from the activity's preferences under "port" and falls back to 9978 when
        // none is saved.
        ipAddress = (new StringBuilder(address)).append(ipAddress).append(":").append(activity.prefs.getInt("port", 9978)).append("/").toString();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(ipAddress));
        // Starting only when some activity resolves the intent avoids an ActivityNotFoundException
        // on devices with no handler for the URL.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
