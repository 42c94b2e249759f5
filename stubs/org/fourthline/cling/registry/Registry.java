/*
 * Keeps known devices in one list and calls each listener synchronously on the caller's thread,
 * unlike Cling, whose registry runs listener callbacks through an executor.
 */
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Cling (UPnP/DLNA, not served): the devices known, local and remote. */
public class Registry {
    private final List<Device<?, ?, ?>> devices = new CopyOnWriteArrayList<>();
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public List<Device<?, ?, ?>> getDevices() {
        return new ArrayList<>(devices);
    }

    public void addDevice(Device<?, ?, ?> device) {
        if (device == null || devices.contains(device)) return;
        devices.add(device);
        for (RegistryListener listener : listeners) listener.deviceAdded(this, device);
    }

    public void removeDevice(Device<?, ?, ?> device) {
        if (device == null || !devices.remove(device)) return;
        for (RegistryListener listener : listeners) listener.deviceRemoved(this, device);
    }

    public void removeAllDevices() {
        for (Device<?, ?, ?> device : getDevices()) removeDevice(device);
    }
}
