// Stands in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): network state helpers.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class NetworkUtils {

    public static final String NETWORK_TYPE_WIFI = "wifi";
    public static final String NETWORK_TYPE_MOBILE = "mobile";
    public static final String NETWORK_TYPE_DISCONNECT = "disconnect";

    private static NetworkCapabilities capabilities(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return null;
        }
        return cm.getNetworkCapabilities(cm.getActiveNetwork());
    }

    public static boolean isAvailable(Context context) {
        return capabilities(context) != null;
    }

    /** wifi, mobile or disconnect. */
    public static String getNetWorkTypeName(Context context) {
        NetworkCapabilities caps = capabilities(context);
        if (caps == null) {
            return NETWORK_TYPE_DISCONNECT;
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? NETWORK_TYPE_WIFI : NETWORK_TYPE_MOBILE;
    }
}
