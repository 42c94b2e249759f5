/*
 * Owns the process-wide PenRuntime and its TqlPenBackend, and routes its connect, disconnect, sync
 * and registration calls onto the main thread. Each of those entry points checks the calling
 * looper. Off the main thread, it posts a Runnable through mainHandler, wrapped by runSafely, that
 * calls the matching OnMain method, which simply re-enters the public method, now on the main
 * thread. The runtime is created lazily by getRuntime on the main thread only, with BbbPenBackend
 * and TqlPenBackend against the default manufacturer registry. The disconnect paths also reset the
 * PenConnectionManager flags and post DeviceDisconnected when a connection was seen.
 */
package pen.runtime;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalrilor.bpen.command.BiBiCommand;
import com.telrarix.module_bean.pen.PenCheckBindingData;
import com.valrelia.starway.app.device.runtime.vendor.bbb.BbbPenBackend;
import com.valrelia.starway.app.device.runtime.vendor.tql.TqlPenBackend;
import com.valrelia.starway.bean.Events;

import org.greenrobot.eventbus.EventBus;
import dorvavel.PenBackend;
import dorvavel.PenListener;
import app.dorlalio.PenConnectionManager;

public final class PenRuntimeProvider {
    public static final String TAG = "PenRuntimeProvider";
    /**
     * Bound to the main looper; post returns false when that looper is quitting, and postToMain
     * reports that case.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written in createRuntime under the class lock; being volatile lets getRuntime's fast path
     * read it without locking.
     */
    public static volatile PenRuntime runtime;
    /**
     * Kept alongside the runtime so that TqlPenBackend-specific calls such as clearOffline can
     * reach it directly.
     */
    public static volatile TqlPenBackend tqlBackend;

    /**
     * 注册笔厂商后端。
     *
     * <p>非主线程调用时会投递到主线程处理。</p>
     */
    public static void registerBackend(Context context, PenBackend backend) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Only the application context is captured for the deferred call.
            final Context appContext = context.getApplicationContext();
            postToMain("registerBackend", () -> registerBackendOnMain(appContext, backend));
            return;
        }
        // addBackend ignores null backends and those without a manufacturer.
        getRuntime(context).addBackend(backend);
    }

    public static void syncOffline(Context context) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final Context appContext = context.getApplicationContext();
            postToMain("syncOffline", () -> syncOfflineOnMain(appContext));
            return;
        }
        try {
            // Errors while creating the runtime or syncing are logged, not rethrown; nothing
            // happens when the runtime has no active backend.
            getRuntime(context).syncOffline();
        } catch (RuntimeException e) {
            Log.e(TAG, "Unable to initialize pen runtime during syncOffline", e);
        }
    }

    public static boolean clearOfflineTmatrix(Context context) {
        if (context == null) {
            return false;
        }
        String manufacturers = PenConnectionManager.getInstance().getDeviceType();
        // Returns false without clearing unless the manager's device type is tmatrix, a runtime
        // already exists, and tqlBackend is connected; no runtime is created here.
        if (!"tmatrix".equals(ManufacturerRegistry.normalizeKey(manufacturers))) {
            return false;
        }
        PenRuntime current = runtime;
        if (current == null) {
            return false;
        }
        TqlPenBackend backend = tqlBackend;
        if (backend == null || !backend.isConnected()) {
            return false;
        }
        try {
            backend.clearOffline();
            return true;
        } catch (RuntimeException ignored) {
            // 清理被拒绝时按未清理处理。
        }
        return false;
    }

    /**
     * 先查询这支笔的绑定信息确定厂商后端，再发起连接。
     */
    public static void connect(Context context, String name, String address, PenListener listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final Context appContext = context.getApplicationContext();
            boolean scheduled = postToMain("connect", () ->
                    connectOnMain(appContext, name, address, listener));
            // A scheduling failure is reported to the listener here; the entry points without a
            // listener only log it in postToMain.
            if (!scheduled) {
                notifyFailure(listener, new IllegalStateException(
                        "Unable to schedule pen connect on the main thread"));
            }
            return;
        }
        try {
            getRuntime(context).checkBindingAndConnect(name, address, listener);
        } catch (RuntimeException e) {
            Log.e(TAG, "Unable to initialize pen runtime during connect", e);
            // Failures creating the runtime reach the listener as onConnectFailed with a null
            // device.
            notifyFailure(listener, e);
        }
    }

    /**
     * 复用调用方已经取得的绑定查询结果直接连接。
     */
    public static void connectAfterCheck(Context context, String name, String address,
                                         PenCheckBindingData data, PenListener listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final Context appContext = context.getApplicationContext();
            boolean scheduled = postToMain("connectAfterCheck", () ->
                    connectAfterCheckOnMain(appContext, name, address, data, listener));
            if (!scheduled) {
                notifyFailure(listener, new IllegalStateException(
                        "Unable to schedule checked pen connect on the main thread"));
            }
            return;
        }
        try {
            // Skips the server check and goes straight to backend selection with the given data;
            // the runtime reports null data as a failure.
            getRuntime(context).connectWithBinding(name, address, data, listener);
        } catch (RuntimeException e) {
            Log.e(TAG, "Unable to initialize pen runtime during connectAfterCheck", e);
            notifyFailure(listener, e);
        }
    }

    public static void disconnect(Context context) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final Context appContext = context.getApplicationContext();
            postToMain("disconnect", () -> disconnectOnMain(appContext));
            return;
        }
        PenRuntime current;
        try {
            current = getRuntime(context);
        } catch (RuntimeException e) {
            Log.e(TAG, "Unable to initialize pen runtime during disconnect", e);
            current = null;
        }
        PenConnectionManager manager = PenConnectionManager.getInstance();
        // Sampled before current.disconnect(), because that call clears the active backend and
        // would make the runtime report disconnected.
        boolean wasConnected = manager.isConnected() || (current != null && current.isConnected());
        if (current != null) {
            current.disconnect();
        }
        String manufacturers = ManufacturerRegistry.normalizeKey(manager.getDeviceType());
        // A device type that is empty or bbb is disconnected through the manager. Other types get
        // the flags reset and DeviceDisconnected only if a connection was seen: for example, after
        // a tmatrix pen was connected, its backend is released, then connected=false, sync=true
        // and checked=false are set and the event is posted.
        if (isBbbManufacturer(manufacturers)) {
            manager.disconnectDevice();
        } else if (wasConnected) {
            manager.setConnected(false);
            manager.setSync(true);
            manager.setChecked(false);
            EventBus.getDefault().post(new Events.DeviceDisconnected());
        }
    }

    /**
     * 断开当前后端并释放 BBB 链路，之前已连接时发布断开事件。
     */
    public static void disconnectAll(Context context) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final Context appContext = context.getApplicationContext();
            postToMain("disconnectAll", () -> disconnectAllOnMain(appContext));
            return;
        }
        PenConnectionManager manager = PenConnectionManager.getInstance();
        PenRuntime current;
        try {
            current = getRuntime(context);
        } catch (RuntimeException e) {
            Log.e(TAG, "Unable to initialize pen runtime during disconnectAll", e);
            current = null;
        }
        boolean wasConnected = manager.isConnected() || (current != null && current.isConnected());
        if (current != null) {
            current.disconnect();
        }
        try {
            // Called for every device type, not only bbb, and a RuntimeException from it is
            // swallowed.
            BiBiCommand.disconnect(context.getApplicationContext());
        } catch (RuntimeException ignored) {
            // 释放失败不影响后续的断开状态发布。
        }
        // No event is posted when neither the manager nor the runtime reported a connection.
        if (wasConnected) {
            manager.setConnected(false);
            manager.setSync(true);
            manager.setChecked(false);
            EventBus.getDefault().post(new Events.DeviceDisconnected());
        }
    }

    public static void connectOnMain(Context context, String name, String address, PenListener listener) {
        // Runs inside the posted Runnable, so connect now takes its main-thread branch.
        connect(context, name, address, listener);
    }

    public static void connectAfterCheckOnMain(Context context, String name, String address,
                                               PenCheckBindingData data, PenListener listener) {
        connectAfterCheck(context, name, address, data, listener);
    }

    public static void disconnectOnMain(Context context) {
        disconnect(context);
    }

    public static void disconnectAllOnMain(Context context) {
        disconnectAll(context);
    }

    public static void runSafely(Runnable action, String operation) {
        try {
            // A RuntimeException from a deferred operation is logged with the operation name
            // instead of escaping the main looper.
            action.run();
        } catch (RuntimeException e) {
            Log.e(TAG, operation + " failed on the main thread", e);
        }
    }

    public static void registerBackendOnMain(Context context, PenBackend backend) {
        registerBackend(context, backend);
    }

    public static void syncOfflineOnMain(Context context) {
        syncOffline(context);
    }

    public static void notifyFailure(PenListener listener, Throwable error) {
        if (listener != null) {
            listener.onConnectFailed(null, error);
        }
    }

    public static boolean postToMain(String operation, Runnable action) {
        // Posts the wrapped action; when the handler refuses it, this logs an error naming the
        // operation and returns false.
        boolean scheduled = mainHandler.post(() -> runSafely(action, operation));
        if (!scheduled) {
            Log.e(TAG, "Unable to schedule " + operation + " on the main thread");
        }
        return scheduled;
    }

    public static PenRuntime getRuntime(Context context) {
        PenRuntime current = runtime;
        if (current != null) {
            return current;
        }
        // A first call off the main thread throws IllegalStateException instead of creating the
        // runtime; the posting entry points avoid this by moving to the main thread first.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Pen runtime must be initialized on the main thread");
        }
        return createRuntime(context);
    }

    public static PenRuntime createRuntime(Context context) {
        synchronized (PenRuntimeProvider.class) {
            // The check is repeated under the lock so that concurrent callers of createRuntime get
            // a single runtime; tqlBackend is assigned before runtime.
            if (runtime == null) {
                // The cast requires the application context to be an Application.
                Application appContext = (Application) context.getApplicationContext();
                tqlBackend = new TqlPenBackend(appContext);
                runtime = new PenRuntime(appContext, ManufacturerRegistry.createDefault(),
                        new BbbPenBackend(appContext), tqlBackend);
            }
            return runtime;
        }
    }

    public static TqlPenBackend getTqlBackend(Context context) {
        // Called for its side effect of creating the runtime, which also creates tqlBackend;
        // before creation, this throws when called off the main thread.
        getRuntime(context);
        return tqlBackend;
    }

    public static boolean isBbbManufacturer(String manufacturers) {
        String normalized = ManufacturerRegistry.normalizeKey(manufacturers);
        // A null or blank type counts as bbb, because normalizeKey turns it into an empty string.
        return normalized.isEmpty() || "bbb".equals(normalized);
    }

    public static boolean isTmatrixManufacturer(String manufacturers) {
        // This is an exact match after normalization: " TMATRIX " is true, while "tmatrix2" is
        // false.
        return "tmatrix".equals(ManufacturerRegistry.normalizeKey(manufacturers));
    }
}
