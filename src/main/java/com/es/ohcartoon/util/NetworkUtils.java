/*
 * Reports the ConnectivityManager type of the active network, and isWifi compares that type with
 * TYPE_WIFI.
 */
package com.es.ohcartoon.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isWifi(Context mContext) {
        return getNetworkType(mContext) == ConnectivityManager.TYPE_WIFI;
    }

    public static int getNetworkType(Context context) {
        if (context == null) {
            // Returns -111 when there is no context and 0 when no network is active. TYPE_MOBILE
            // is also 0, so callers can't tell mobile data from no network.
            return -111;
        } else {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info == null ? 0 : info.getType();
        }
    }
}
