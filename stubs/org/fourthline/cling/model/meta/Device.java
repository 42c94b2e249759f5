/*
 * Equality follows identity alone; findService compares plain type strings, whereas Cling's takes
 * a ServiceType object.
 */
package org.fourthline.cling.model.meta;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Cling (UPnP/DLNA, not served): a UPnP device with its identity, details and
 * services.
 */
public abstract class Device<DI extends DeviceIdentity, D extends Device, S extends Service> {
    private final DI identity;
    private final DeviceDetails details;
    private final List<S> services;

    @SafeVarargs
    protected Device(DI identity, DeviceDetails details, S... services) {
        this.identity = identity;
        this.details = details;
        this.services = Arrays.asList(services);
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public List<S> getServices() {
        return services;
    }

    public S findService(String serviceType) {
        for (S service : services) {
            if (service.getServiceType().equals(serviceType)) return service;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && identity.equals(((Device<?, ?, ?>) o).identity);
    }

    @Override
    public int hashCode() {
        return identity.hashCode();
    }
}
