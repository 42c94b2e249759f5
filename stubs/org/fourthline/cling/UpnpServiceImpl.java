package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/** Stand-in for Cling (UPnP/DLNA, not served): a running UPnP stack (registry and control point). */
public class UpnpServiceImpl {
    private final Registry registry = new Registry();
    private final ControlPoint controlPoint = new ControlPoint(registry);

    public Registry getRegistry() {
        return registry;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void shutdown() {
        registry.removeAllDevices();
    }
}
