/*
 * Singleton DLNA control point over Cling. ensureService lazily creates the UpnpServiceImpl on
 * first use by bind, search, addMediaServer or an action, and attaches a registry listener that
 * passes AVTransport devices to the registered listeners on the main thread. cast stores the
 * chosen device and sends it SetAVTransportURI with the encoded URL and a DIDL-Lite description.
 * play and stop then send Play and Stop to that stored device, so cast must come first.
 * unbindCastService shuts the stack down and forgets the device, and a later call builds a fresh
 * stack. Most public methods synchronize on the instance, guarding upnpService and castDevice.
 */
package com.library.widget.cling.dmc;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.library.widget.cling.core.ICast;

import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * DLNA control point: finds media renderers (TVs) on the network and tells one of them to play a
 * media URL through its AVTransport service. Runs over Cling's UPnP stack.
 */
public class DLNACastManager {

    private static final String TAG = "DLNACastManager";
    public static final String SERVICE_AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets listeners be added or removed while a posted loop is iterating over them.
     */
    private final List<OnDeviceRegistryListener> listeners = new CopyOnWriteArrayList<>();
    private UpnpServiceImpl upnpService;
    /** The renderer the last cast went to; play and stop act on it. */
    private Device<?, ?, ?> castDevice;

    /**
     * Cling calls these on its own threads. Each event is filtered to renderers and reposted to
     * the main thread.
     */
    private final RegistryListener registryListener = new RegistryListener() {
        @Override
        public void deviceAdded(Registry registry, Device<?, ?, ?> device) {
            if (!isRenderer(device)) return;
            mainHandler.post(() -> {
                for (OnDeviceRegistryListener listener : listeners) listener.onDeviceAdded(device);
            });
        }

        @Override
        public void deviceRemoved(Registry registry, Device<?, ?, ?> device) {
            if (!isRenderer(device)) return;
            mainHandler.post(() -> {
                for (OnDeviceRegistryListener listener : listeners) listener.onDeviceRemoved(device);
            });
        }
    };

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    public synchronized void bindCastService(Context context) {
        ensureService();
    }

    public synchronized void unbindCastService(Context context) {
        if (upnpService != null) {
            // The listener is detached and the field cleared, so the next ensureService starts a
            // new stack with the listener attached once.
            upnpService.getRegistry().removeListener(registryListener);
            upnpService.shutdown();
            upnpService = null;
        }
        // play and stop do nothing until the next cast.
        castDevice = null;
    }

    /**
     * Searches the network for renderers for up to maxSeconds; what is found reaches the
     * registered listeners. deviceType is not used: the search covers every kind of device and
     * only renderers reach the listeners.
     */
    public synchronized void search(String deviceType, int maxSeconds) {
        ensureService().getControlPoint().search(maxSeconds);
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        // Null and duplicate listeners are ignored, so no listener is called twice for one event.
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        // Renderers found before the listener came are handed to it as well.
        UpnpServiceImpl service = upnpService;
        if (service != null) {
            for (Device<?, ?, ?> device : service.getRegistry().getDevices()) {
                // Each earlier renderer is posted separately and reaches the listener later on the
                // main thread, not during this call.
                if (isRenderer(device)) mainHandler.post(() -> listener.onDeviceAdded(device));
            }
        }
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        listeners.remove(listener);
    }

    /** Offers a local media server (DMS) on the network. */
    public synchronized void addMediaServer(Device<?, ?, ?> device) {
        if (device != null) ensureService().getRegistry().addDevice(device);
    }

    public synchronized void removeMediaServer(Device<?, ?, ?> device) {
        // Without a running stack there is nothing to remove, so this does not create one.
        if (device != null && upnpService != null) upnpService.getRegistry().removeDevice(device);
    }

    /** Hands the media URL (with its DIDL-Lite description) to the renderer. */
    public synchronized void cast(Device<?, ?, ?> device, ICast media) {
        // Stored before sending. If the device lacks AVTransport, play and stop on it later just
        // log and return.
        castDevice = device;
        // Spaces and non-ASCII characters (e.g. in a local file's path) are percent-encoded.
        String uri = Uri.encode(media.getUri(), ":/?#[]@$&+,;=%");
        Map<String, String> input = new LinkedHashMap<>();
        // InstanceID 0 addresses the renderer's default transport instance.
        input.put("InstanceID", "0");
        input.put("CurrentURI", uri);
        input.put("CurrentURIMetaData", metadataOf(media, uri));
        execute(device, "SetAVTransportURI", input);
    }

    public synchronized void play() {
        if (castDevice == null) return;
        Map<String, String> input = new LinkedHashMap<>();
        input.put("InstanceID", "0");
        // Speed 1 asks for playback at normal rate.
        input.put("Speed", "1");
        execute(castDevice, "Play", input);
    }

    public synchronized void stop() {
        if (castDevice == null) return;
        Map<String, String> input = new LinkedHashMap<>();
        input.put("InstanceID", "0");
        execute(castDevice, "Stop", input);
    }

    private UpnpServiceImpl ensureService() {
        if (upnpService == null) {
            upnpService = new UpnpServiceImpl();
            upnpService.getRegistry().addListener(registryListener);
        }
        return upnpService;
    }

    private void execute(Device<?, ?, ?> device, String action, Map<String, String> input) {
        // A null device, or one without AVTransport, is logged and skipped instead of throwing.
        Service service = device == null ? null : device.findService(SERVICE_AV_TRANSPORT);
        if (service == null) {
            Log.e(TAG, action + ": device has no AVTransport service");
            return;
        }
        // The control point runs the action asynchronously. The outcome is only logged, so callers
        // get no success or failure signal.
        ensureService().getControlPoint().execute(new ActionCallback(new ActionInvocation(service, action, input)) {
            @Override
            public void success(ActionInvocation invocation) {
                Log.i(TAG, action + " success");
            }

            @Override
            public void failure(ActionInvocation invocation, String defaultMsg) {
                Log.e(TAG, action + " failed: " + defaultMsg);
            }
        });
    }

    private static boolean isRenderer(Device<?, ?, ?> device) {
        // A device counts as a renderer only by offering AVTransport. Its device type is not
        // checked.
        return device.findService(SERVICE_AV_TRANSPORT) != null;
    }

    private static String metadataOf(ICast media, String uri) {
        // Any ICastImage is described as an image item, and every other media as a video item.
        String upnpClass = media instanceof ICast.ICastImage ? "object.item.imageItem" : "object.item.videoItem";
        // Values are XML-escaped because the document is built by concatenation. The res element
        // holds the percent-encoded uri.
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"" + escape(media.getId()) + "\" parentID=\"0\" restricted=\"1\">"
                + "<dc:title>" + escape(media.getName()) + "</dc:title>"
                + "<upnp:class>" + upnpClass + "</upnp:class>"
                + "<res protocolInfo=\"http-get:*:*:*\">" + escape(uri) + "</res>"
                + "</item></DIDL-Lite>";
    }

    private static String escape(String s) {
        // null becomes empty, so a missing id or name still gives well-formed XML. "&" is replaced
        // first so that the entities added after it are not escaped again.
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
