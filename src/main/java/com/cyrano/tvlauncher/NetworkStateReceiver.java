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
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                this.activity.networkIcon.setImageResource(R.drawable.wifi_n);
            }
            // 9 = ethernet, 1 = wifi, 0 = mobile
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(9);
            if (networkInfo != null && networkInfo.isConnected()) {
                this.activity.networkIcon.setImageResource(R.drawable.enh);
            }
            networkInfo = connectivityManager.getNetworkInfo(1);
            if (networkInfo != null && networkInfo.isConnected()) {
                this.activity.networkIcon.setImageResource(R.drawable.wifi);
            }
            networkInfo = connectivityManager.getNetworkInfo(0);
            if (networkInfo != null && networkInfo.isConnected()) {
                this.activity.networkIcon.setImageResource(R.drawable.mobile);
            }
        }
    }
}
