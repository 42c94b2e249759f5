package org.fourthline.cling.model.meta;

/** Stand-in for Cling (UPnP/DLNA, not served): the descriptive part of a device description. */
public class DeviceDetails {
    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
