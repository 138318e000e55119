package com.es.ohcartoon.util;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkUtils {
    public static boolean isWifi(Context mContext) {
        return getNetworkType(mContext) == ConnectivityManager.TYPE_WIFI;
    }

    public static int getNetworkType(Context context) {
        if (context == null) {
            return -111;
        } else {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo info = cm.getActiveNetworkInfo();
            return info == null ? 0 : info.getType();
        }
    }
}
