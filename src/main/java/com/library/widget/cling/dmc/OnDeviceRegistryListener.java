package com.library.widget.cling.dmc;

import org.fourthline.cling.model.meta.Device;

/**
 * Renderers appearing on, changing on and leaving the network. Called on the main thread.
 */
public interface OnDeviceRegistryListener {
    void onDeviceAdded(Device<?, ?, ?> device);

    void onDeviceUpdated(Device<?, ?, ?> device);

    void onDeviceRemoved(Device<?, ?, ?> device);
}
