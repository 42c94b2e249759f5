/*
 * locate stores a callback, checks connectivity and calls startLocating. startLocating picks an
 * enabled provider, registers locationListener, and either delivers the last known fix at once or
 * falls back to requestNetworkLocation. deliverLocation reports coordinates synchronously, then
 * runs reverseGeocode on a new thread, which posts the address back through a main-thread Handler.
 * The static mylocation and addressCallbacks are shared by every instance, and getInstance must
 * run before addAddressCallback because it creates the callback list.
 */
package com.valrelia.xtjonline.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import network.NetworkUtils;

/**
 * Singleton that takes a fix from the GPS or network provider and reports coordinates, then a
 * reverse-geocoded address, to the callback passed to locate and to the registered callbacks.
 */
public class LocationHelper {
    public static final String TAG = "LocationUtils";
    public Context context;
    /**
     * Latest fix. startLocating, requestNetworkLocation and the listener each overwrite it.
     */
    public static Location mylocation;
    /**
     * Set to true by deliverLocation after its first report and reset to false by startLocating,
     * so each startLocating call reports at most one fix.
     */
    public Boolean locating = false;
    /**
     * Replaced on every locate call. It is notified before the registered list.
     */
    public AddressCallback addressCallback;
    /**
     * Stays null until getInstance builds an instance, and becomes a new empty list each time
     * getInstance builds one.
     */
    public static ArrayList<AddressCallback> addressCallbacks;

    public static volatile LocationHelper instance;
    public LocationManager locationManager;

    /**
     * Double-checked locking on the volatile field. While an instance exists, the context passed
     * to later calls is ignored.
     */
    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    addressCallbacks = new ArrayList<>();
                    instance = new LocationHelper(context);
                }
            }
        }
        return instance;
    }

    public interface AddressCallback {
        void onLocationResolved(double latitude,double longitude);
        void onAddressResolved(Address address);
    }
    public void removeAddressCallback(AddressCallback addressCallback) {
        if (addressCallbacks.contains(addressCallback)) {
            addressCallbacks.remove(addressCallback);
        }
    }
    /**
     * Duplicates are allowed, and a callback added twice is notified twice.
     */
    public final void addAddressCallback(AddressCallback callback) {
        addressCallbacks.add(callback);
    }


    /**
     * 反向地理编码并回调地址
     */
    public final void reverseGeocode(double latitude, double longitude) {
        // Runs on the worker thread started by deliverLocation, because getFromLocation blocks. At
        // most one address is requested.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                final Address address = addresses.get(0);
                // Posting to the main looper runs every callback on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (addressCallback != null) {
                        addressCallback.onAddressResolved(address);
                    }
                    if (addressCallbacks != null) {
                        // Iterating over a copy lets a callback add or remove callbacks without a
                        // ConcurrentModificationException.
                        for (AddressCallback registered : new ArrayList<>(addressCallbacks)) {
                            registered.onAddressResolved(address);
                        }
                    }
                });
            } else {
                // An empty result reaches no callback; only the toast is shown.
                ToastUtils.showShort("请打开位置信息");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //利用网络请求位置
    public final void requestNetworkLocation() {
        // Holding either the fine or the coarse permission is enough. With neither, the method
        // returns without any callback.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            LocationManager networkLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Uses the same 2000 ms and 10 m thresholds, and the same listener, as startLocating.
            networkLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 10, locationListener);
            mylocation = networkLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (mylocation != null) {
                deliverLocation();
            }
        } catch (Exception e) {
        }
    }

    public LocationHelper(Context context) {
        this.context = context;
    }

    /**
     * 开始定位
     ***/
    public final void startLocating() {
        // Clearing the flag lets the next fix be delivered.
        locating = false;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getProviders(true) lists only enabled providers, and GPS is preferred over network.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            // With no enabled provider, the location settings screen opens and no updates are
            // requested. NEW_TASK lets the activity start from a context that is not an Activity.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        locationManager.requestLocationUpdates(locationProvider, 2000, 10, locationListener);
        // A cached fix is reported at once. Otherwise the network provider is tried as well.
        mylocation = locationManager.getLastKnownLocation(locationProvider);
        if (mylocation != null) {
            deliverLocation();
        } else {
            requestNetworkLocation();
        }
    }

    /**
     * 定位回调方法
     ***/

    public LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            // Later fixes still update mylocation, but deliverLocation ignores them until
            // startLocating resets locating.
            mylocation = location;
            deliverLocation();
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * 定位成功处理
     ***/

    public final void deliverLocation() {
        if (mylocation == null) {
            ToastUtils.showShort("定位失败，请重试");
            return;
        }

        if (!locating) {
            double latitude = mylocation.getLatitude();
            double longitude = mylocation.getLongitude();
            if (addressCallback != null) {
                addressCallback.onLocationResolved(latitude,longitude);
            }
            if (addressCallbacks != null) {
                for (AddressCallback registered : new ArrayList<>(addressCallbacks)) {
                    registered.onLocationResolved(latitude, longitude);
                }
            }
            // The flag is set after dispatch, so every callback sees the coordinates before the
            // address.
            new Thread(() -> reverseGeocode(latitude, longitude)).start();
            locating = true;
        }
    }

    /**
     * 关闭定位
     ***/

    public final void stopLocationUpdates() {
        // Works only after startLocating has set locationManager. Clearing instance makes the next
        // getInstance build a new helper and a new, empty callback list.
        if (null != locationManager) {
            instance = null;
            locationManager.removeUpdates(locationListener);
        }
    }

    public void release() {
        stopLocationUpdates();
        // Clears only the static list; the callback stored by locate stays set.
        addressCallbacks.clear();
    }

    /**
     * 定位入口
     ***/

    public void locate(AddressCallback callback) {
        // The callback is stored even when the network check below fails.
        addressCallback = callback;
        if (!NetworkUtils.isConnected(context.getApplicationContext())) {
            ToastUtils.showShort("当前无网络，请检查你的网络设置");
            return;
        }
        startLocating();
    }
}
