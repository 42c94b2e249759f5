package org.fourthline.cling.model.meta;

/** Stand-in for Cling (UPnP/DLNA, not served): a device this app offers on the network. */
public class LocalDevice extends Device<DeviceIdentity, LocalDevice, Service> {
    public LocalDevice(DeviceIdentity identity, DeviceDetails details, Service... services) {
        super(identity, details, services);
    }
}
