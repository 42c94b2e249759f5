/*
 * Confirms a disconnect request: confirming disconnects the pen runtime through the application
 * context, and cancelling does nothing.
 */
package com.valrelia.starway.app.device;

import pen.runtime.PenRuntimeProvider;

import ui.dialog.ConfirmDialog;

public class DisconnectConfirmListener implements ConfirmDialog.ConfirmListener {
    private final SearchPenActivity activity;

    DisconnectConfirmListener(SearchPenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        PenRuntimeProvider.disconnect(activity.getApplicationContext());
    }

    @Override
    public void onCancel() {

    }
}
