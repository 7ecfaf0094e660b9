/*
 * Updates the home screen's network icon when a connectivity-change broadcast arrives. Checks run
 * in a fixed order: no connection, ethernet, wifi, then mobile. Each later match overwrites the
 * icon set earlier, so the last connected type in that order decides the icon. The activity must
 * register this receiver for the broadcast to reach it.
 */
package com.cyrano.tvlauncher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ysxsbk.dazhong.R;

final class NetworkStateReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    NetworkStateReceiver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action leaves the icon unchanged.
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // The disconnected icon is set first so that a connected type checked below can
            // replace it.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                this.activity.networkIcon.setImageResource(R.drawable.wifi_n);
            }
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            if (networkInfo != null && networkInfo.isConnected()) {
                this.activity.networkIcon.setImageResource(R.drawable.enh);
            }
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null && networkInfo.isConnected()) {
                this.activity.networkIcon.setImageResource(R.drawable.wifi);
            }
            // With both wifi and mobile connected, the wifi icon is set and then replaced by the
            // mobile one.
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.isConnected()) {
                this.activity.networkIcon.setImageResource(R.drawable.mobile);
            }
        }
    }
}
