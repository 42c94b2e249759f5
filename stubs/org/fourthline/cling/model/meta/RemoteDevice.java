package org.fourthline.cling.model.meta;

/** Stand-in for Cling (UPnP/DLNA, not served): a device found on the network. */
public class RemoteDevice extends Device<DeviceIdentity, RemoteDevice, Service> {
    public RemoteDevice(DeviceIdentity identity, DeviceDetails details, Service... services) {
        super(identity, details, services);
    }
}
