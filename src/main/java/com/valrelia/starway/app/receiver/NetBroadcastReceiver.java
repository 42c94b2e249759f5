/*
 * Turns connectivity and Wi-Fi RSSI broadcasts into calls on a NetworkChangeListener: network
 * available, network lost, and a signal level. Connectivity broadcasts report Wi-Fi or Ethernet
 * coming up and any loss of the active network. RSSI broadcasts update the level only while Wi-Fi
 * is the connected active network.
 */
package com.valrelia.starway.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * May be null; every callback is guarded, so with a null listener the receiver does nothing.
     */
    public NetworkChangeListener listener;
    public NetBroadcastReceiver(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                // Active network types other than Wi-Fi and Ethernet, such as mobile data, produce
                // no callback even when connected.
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    //WIFI
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        // Wifi
                        if (listener != null) {
                            listener.onNetworkAvailable();
                        }
                    }
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    //有线网络
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        if (listener != null) {
                            listener.onNetworkAvailable();
                            // Ethernet has no signal reading and is reported as level 4, while
                            // Wi-Fi levels from calculateSignalLevel with 4 levels run from 0 to
                            // 3.
                            listener.onSignalLevelChanged(4);
                        }
                    }
                }
            } else {
                //NetworkInfo对象为空或不可用 则代表没有网络
                if (listener != null) {
                    listener.onNetworkLost();
                    // Loss always comes paired with level 0, so listeners can reset any signal
                    // they show.
                    listener.onSignalLevelChanged(0);
                }
            }
        } else if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION)) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        WifiInfo information = wifiManager.getConnectionInfo();
                        // A null BSSID means the device is not associated with an access point,
                        // and no level is reported.
                        if (information.getBSSID() != null) {
                            int rssi = information.getRssi();
                            if (rssi == -200) {
                                rssi = -55;
                            }
                            int level = WifiManager.calculateSignalLevel(rssi, 4);
                            if (listener != null) {
                                listener.onSignalLevelChanged(level);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Callbacks run on the thread that delivers the broadcast, which for a receiver registered
     * without a handler is the main thread.
     */
    public interface  NetworkChangeListener {
        void onNetworkAvailable();
        void onNetworkLost();
        /**
         *
         * @param level 0-4
         */
        void onSignalLevelChanged(int level);
    }
}
