/*
 * Adapts the shared pen backend contract to the BBB helpers. start launches the service through
 * BbbPenServiceController. connect hands the device to the PenConnectionManager singleton.
 * disconnect and offline sync go through static BiBiCommand calls. Scanning and firmware update
 * are not handled here: each reports an UnsupportedOperationException to its callback at once.
 * Listener events are limited to connecting, connected when the manager already reports a
 * connection right after the request, and connect failures, which also cover a failed disconnect.
 */
package com.valrelia.starway.app.device.runtime.vendor.bbb;

import android.content.Context;

import com.dalrilor.bpen.command.BiBiCommand;
import com.telrarix.module_router.RouterApplication;
import com.valrelia.starway.app.device.runtime.model.PenVendor;

import java.io.File;

import app.dorlalio.BbbPenServiceController;
import app.dorlalio.PenConnectionManager;

import app.obsator.PenDevice;

import dorvavel.FirmwareCallback;
import dorvavel.PenBackend;
import dorvavel.PenListener;
import dorvavel.ScanCallback;

public final class BbbPenBackend implements PenBackend {

    public final Context context;
    public PenListener listener;
    public PenDevice currentDevice;

    public BbbPenBackend(Context context) {
        // Keeps the application context rather than the caller's, so a short-lived component
        // passed in is not retained by this backend.
        this.context = context.getApplicationContext();
    }

    @Override
    public void start() {
        BbbPenServiceController.startActiveBbbService(context);
    }

    @Override
    public void stop() {
        // Disconnect runs before the listener is dropped, so a disconnect failure can still be
        // reported through notifyConnectFailed.
        disconnect();
        clearCallbacks();
    }

    @Override
    public void scan(ScanCallback callback) {
        if (callback != null) {
            callback.onScanFailed(new UnsupportedOperationException("BBB scan is still owned by the legacy scan flow"));
        }
    }

    @Override
    public void connect(PenDevice device) {
        // A null device or a blank address such as "  ", which trims to empty, is reported as a
        // connect failure and no connection is attempted.
        if (device == null || device.getAddress().trim().isEmpty()) {
            notifyConnectFailed(device, new IllegalArgumentException("pen address is empty"));
            return;
        }
        currentDevice = device;
        if (listener != null) {
            listener.onConnecting(device);
        }
        PenConnectionManager.getInstance().connectDevice(device.getName(), device.getAddress());
        // onConnected fires only if the manager reports a connection immediately after the
        // request; otherwise this class raises no connected event for the device.
        if (PenConnectionManager.getInstance().isConnected() && listener != null) {
            listener.onConnected(device);
        }
    }

    @Override
    public void disconnect() {
        try {
            if (context != null) {
                BiBiCommand.disconnect(context);
            }
        } catch (RuntimeException e) {
            // A runtime failure while disconnecting is sent through the connect-failure callback,
            // with the last device given to connect, which may be null.
            notifyConnectFailed(currentDevice, e);
        }
    }

    @Override
    public void setListener(PenListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearCallbacks() {
        listener = null;
    }

    @Override
    public boolean isConnected() {
        // Connection state comes from the shared manager, not from currentDevice, so it reflects
        // connections this backend did not start.
        return PenConnectionManager.getInstance().isConnected();
    }

    @Override
    public void syncOffline() {
        Context targetContext = context != null ? context : RouterApplication.getAppContext();
        if (targetContext != null) {
            BiBiCommand.startSynchronizationBatchDatas(targetContext);
        }
    }

    @Override
    public void updateFirmware(File packageFile, FirmwareCallback callback) {
        if (callback != null) {
            callback.onFailed(new UnsupportedOperationException("BBB firmware update remains in the legacy OTA flow"));
        }
    }

    @Override
    public PenVendor getVendor() {
        return PenVendor.OLD;
    }

    @Override
    public String getManufacturer() {
        return "bbb";
    }

    public final void notifyConnectFailed(PenDevice device, Throwable error) {
        if (listener != null) {
            listener.onConnectFailed(device, error);
        }
    }
}
