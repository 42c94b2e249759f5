package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

/** Stand-in for Cling (UPnP/DLNA, not served): devices coming into and leaving the registry. */
public interface RegistryListener {
    void deviceAdded(Registry registry, Device<?, ?, ?> device);

    void deviceRemoved(Registry registry, Device<?, ?, ?> device);
}
