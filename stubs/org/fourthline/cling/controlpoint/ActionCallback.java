package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;

/** Stand-in for Cling (UPnP/DLNA, not served): an action to run and its outcome. */
public abstract class ActionCallback {
    private final ActionInvocation invocation;

    protected ActionCallback(ActionInvocation invocation) {
        this.invocation = invocation;
    }

    public ActionInvocation getActionInvocation() {
        return invocation;
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, String defaultMsg);
}
