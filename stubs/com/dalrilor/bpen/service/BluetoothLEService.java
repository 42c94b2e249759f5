package com.dalrilor.bpen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dalrilor.bpen.binder.BiBiBinder;
import com.dalrilor.bpen.delegate.BlueDelegate;
import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.model.PointData;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the "BBB" smart-pen SDK's Bluetooth service (not served). There is no Bluetooth
 * here, so no pen is in range and connecting fails, unless a test puts a simulated pen in range
 * (attachPen); once connected, what that pen writes (writePoints) reaches the delegate.
 */
public class BluetoothLEService extends Service {
    private static final Map<String, Pen> PENS_IN_RANGE = new ConcurrentHashMap<>();
    private static volatile BluetoothLEService running;

    private final BiBiBinder binder = new BiBiBinder(this);
    private volatile BlueDelegate delegate;
    private volatile Pen connectedPen;
    private int packId;

    public static void attachPen(Pen pen) {
        PENS_IN_RANGE.put(pen.getAddress().toUpperCase(Locale.ROOT), pen);
    }

    public static void detachPen(Pen pen) {
        PENS_IN_RANGE.remove(pen.getAddress().toUpperCase(Locale.ROOT));
    }

    public static Pen penInRange(String mac) {
        return mac == null ? null : PENS_IN_RANGE.get(mac.toUpperCase(Locale.ROOT));
    }

    /** The running service, or null when none was started. */
    public static BluetoothLEService getRunning() {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
    }

    @Override
    public void onDestroy() {
        if (running == this) running = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setblueDelegate(BlueDelegate delegate) {
        this.delegate = delegate;
    }

    public BlueDelegate getBlueDelegate() {
        return delegate;
    }

    public Pen getConnectedPen() {
        return connectedPen;
    }

    public void setConnectedPen(Pen pen) {
        connectedPen = pen;
    }

    /** Points the connected pen wrote, handed to the delegate as real-time data. */
    public void writePoints(List<PointData> points) {
        BlueDelegate d = delegate;
        if (connectedPen != null && d != null) d.notifyRealTimePointData(points, ++packId);
    }
}
