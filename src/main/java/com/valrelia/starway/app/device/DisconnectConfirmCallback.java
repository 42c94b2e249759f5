/*
 * Confirm-dialog listener that disconnects the pen through PenRuntimeProvider when the user
 * confirms and does nothing on cancel.
 */
package com.valrelia.starway.app.device;

import pen.runtime.PenRuntimeProvider;

import ui.dialog.ConfirmDialog;

public class DisconnectConfirmCallback implements ConfirmDialog.ConfirmListener {
    private final PenCenterDialog dialog;
    public DisconnectConfirmCallback(PenCenterDialog dialog){this.dialog=dialog;}
    @Override
    public void onConfirm(){
        PenRuntimeProvider.disconnect(dialog.getContext());
    }
    @Override
    public void onCancel(){}
}
