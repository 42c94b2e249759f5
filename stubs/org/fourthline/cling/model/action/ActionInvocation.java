/*
 * Holds service, action name and frozen string inputs; Cling uses typed argument values.
 */
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Service;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Cling (UPnP/DLNA, not served): one action call on a service, with its inputs. */
public class ActionInvocation {
    private final Service service;
    private final String actionName;
    private final Map<String, String> input;

    public ActionInvocation(Service service, String actionName, Map<String, String> input) {
        this.service = service;
        this.actionName = actionName;
        this.input = Collections.unmodifiableMap(new LinkedHashMap<>(input));
    }

    public Service getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }

    public String getInput(String name) {
        return input.get(name);
    }
}
