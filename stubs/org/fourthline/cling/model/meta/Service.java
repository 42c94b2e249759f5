package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionInvocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Cling (UPnP/DLNA, not served): a service of a device, named by its service type. It
 * keeps the actions it received, so what a (simulated) device was told can be read back.
 */
public class Service {
    private final String serviceType;
    private final List<ActionInvocation> received = Collections.synchronizedList(new ArrayList<>());

    public Service(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void receive(ActionInvocation invocation) {
        received.add(invocation);
    }

    public List<ActionInvocation> getReceivedActions() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }
}
