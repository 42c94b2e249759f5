/*
 * Holds the backends keyed by normalized manufacturer, plus at most one active backend and device.
 * A connection first asks the server for the pen's binding by MAC. It then maps the returned
 * manufacturer through the ManufacturerRegistry to a backend key and a backend, releases any
 * previous backend, and starts and connects the chosen one with the caller's listener. Failures
 * found along this path reach the listener as onConnectFailed with a null device.
 */
package pen.runtime;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.telrarix.module_bean.pen.PenCheckBindingData;
import com.telrarix.module_http.base.BaseObserver;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.PenWrittenApi;
import dorvavel.PenBackend;
import dorvavel.PenListener;
import app.dorlalio.PenConnectionManager;
import app.obsator.PenDevice;

public final class PenRuntime {
    public static final String TAG = "PenRuntime";

    public final Context appContext;
    public final ManufacturerRegistry registry;
    public final Map<String, PenBackend> backends = new LinkedHashMap<>();
    public PenBackend activeBackend;
    public PenDevice activeDevice;

    public PenRuntime(Context context, ManufacturerRegistry registry, PenBackend... backends) {
        this.appContext = context.getApplicationContext();
        // A null registry falls back to the defaults; addBackend skips null backends and backends
        // without a manufacturer.
        this.registry = registry == null ? ManufacturerRegistry.createDefault() : registry;
        if (backends != null) {
            for (PenBackend backend : backends) {
                addBackend(backend);
            }
        }
    }

    public void checkBindingAndConnect(final String name, final String address, final PenListener listener) {
        if (TextUtils.isEmpty(address)) {
            if (listener != null) {
                listener.onConnectFailed(null, new IllegalArgumentException("pen address is empty"));
            }
            return;
        }
        // The request body is a JSON object with a single "mac" field holding the address.
        String json = new Gson().toJson(Collections.singletonMap("mac", address));
        PenWrittenApi.checkPenBinding(appContext,
                RequestBody.create(MediaType.parse("application/json"), json),
                new BaseObserver<PenCheckBindingData>() {
                    @Override
                    public void onSuccess(PenCheckBindingData data) {
                        connectWithBinding(name, address, data, listener);
                    }

                    @Override
                    public void onFailure(Throwable e, int code, String message) {
                        Log.e(TAG, "check_binding failed: " + code + ", " + message, e);
                        // A null throwable is replaced, so the listener always receives an error
                        // object.
                        failFromCallback(PenRuntime.this, listener, e == null
                                ? new IllegalStateException("check_binding failed: " + message) : e);
                    }
                });
    }

    public void connectWithBinding(String name, String address, PenCheckBindingData data, PenListener listener) {
        if (data == null) {
            notifyFailure(listener, new IllegalStateException("empty check_binding response"));
            return;
        }
        String manufacturer = data.getManufacturers();
        String backendKey = registry.backendKeyOf(manufacturer);
        // Two lookups run in turn: manufacturer to backend key through the registry, then key to
        // backend; a miss at either step is reported as unsupported. For example, " TMatrix "
        // normalizes to "tmatrix", which is among the default entries, and it succeeds only if a
        // backend is stored under that key.
        PenBackend target = backendKey == null ? null : backends.get(backendKey);
        if (target == null) {
            notifyFailure(listener,
                    new UnsupportedOperationException("unsupported pen manufacturer: " + manufacturer));
            return;
        }

        // The previous backend loses its callbacks and is disconnected before the new device is
        // built, so at most one backend stays active.
        releaseBackend();
        PenDevice device = new PenDevice(name, address, target.getVendor(),
                manufacturer, data.getPen_type());
        // 连接前先发布选中的笔名称、地址和品牌。
        PenConnectionManager.getInstance().setDeviceName(name);
        PenConnectionManager.getInstance().setMacAddress(address);
        PenConnectionManager.getInstance().setManufacturer(manufacturer);
        activeBackend = target;
        activeDevice = device;
        // The listener is set before start and connect, so callbacks raised during connection
        // reach it.
        target.setListener(listener);
        try {
            target.start();
            target.connect(device);
        } catch (RuntimeException e) {
            // On a RuntimeException from start or connect, the half-started backend is released
            // and the active fields reset. The manager's MAC is cleared only if it still holds
            // this address.
            target.clearCallbacks();
            target.disconnect();
            activeBackend = null;
            activeDevice = null;
            PenConnectionManager.getInstance().clearIfCurrentMac(address);
            notifyFailure(listener, e);
        }
    }

    public void disconnect() {
        releaseBackend();
    }

    public void syncOffline() {
        if (activeBackend != null) {
            activeBackend.syncOffline();
        }
    }

    public PenDevice getConnectedDevice() {
        return activeDevice;
    }

    public boolean isConnected() {
        return activeBackend != null && activeBackend.isConnected();
    }

    public void registerBackendFor(String manufacturers, PenBackend backend) {
        if (backend == null) {
            throw new IllegalArgumentException("backend must not be null");
        }
        // An unknown manufacturer gets an identity entry first. A known one keeps its registered
        // key, so the backend may be stored under a key other than the manufacturer string. An
        // empty manufacturer throws from register.
        String key = registry.backendKeyOf(manufacturers);
        if (key == null) {
            registry.register(manufacturers);
            key = registry.backendKeyOf(manufacturers);
        }
        // Replaces any backend already stored under that key.
        backends.put(key, backend);
    }

    public void addBackend(PenBackend backend) {
        if (backend == null || backend.getManufacturer() == null) {
            return;
        }
        String manufacturer = ManufacturerRegistry.normalizeKey(backend.getManufacturer());
        // register stores an identity mapping, which overrides an earlier registerMapping for this
        // manufacturer.
        registry.register(manufacturer);
        backends.put(manufacturer, backend);
    }

    public final void notifyFailure(PenListener listener, Throwable error) {
        if (listener != null) {
            listener.onConnectFailed(null, error);
        }
    }

    public final void releaseBackend() {
        if (activeBackend != null) {
            activeBackend.clearCallbacks();
            activeBackend.disconnect();
            activeBackend = null;
            activeDevice = null;
        }
    }

    /**
     * Used by the anonymous BaseObserver in checkBindingAndConnect, and only forwards to
     * notifyFailure.
     */
    public static void failFromCallback(PenRuntime runtime, PenListener listener, Throwable error) {
        runtime.notifyFailure(listener, error);
    }
}
