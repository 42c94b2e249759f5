package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Cling (UPnP/DLNA, not served): searches the network and runs actions on devices.
 * There is no UPnP network here; only devices a test attached (attachToNetwork, e.g. a simulated
 * TV renderer) answer a search and take actions. Actions on any other device fail.
 */
public class ControlPoint {
    private static final List<RemoteDevice> NETWORK = new CopyOnWriteArrayList<>();

    private final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public static void attachToNetwork(RemoteDevice device) {
        NETWORK.add(device);
    }

    public static void detachFromNetwork(RemoteDevice device) {
        NETWORK.remove(device);
    }

    public void search(int mxSeconds) {
        for (RemoteDevice device : NETWORK) {
            registry.addDevice(device);
        }
    }

    public void execute(ActionCallback callback) {
        for (RemoteDevice device : NETWORK) {
            if (device.getServices().contains(callback.getActionInvocation().getService())) {
                callback.getActionInvocation().getService().receive(callback.getActionInvocation());
                callback.success(callback.getActionInvocation());
                return;
            }
        }
        callback.failure(callback.getActionInvocation(), "device not reachable");
    }
}
