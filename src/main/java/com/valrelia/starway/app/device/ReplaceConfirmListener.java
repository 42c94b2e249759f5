/*
 * Holds the bind-check reply until the user confirms replacing the connected pen. It then connects
 * using the activity, name and MAC kept on the observer that created it; cancelling does nothing.
 */
package com.valrelia.starway.app.device;

import com.telrarix.module_bean.pen.PenCheckBindingData;

import ui.dialog.ConfirmDialog;

public class ReplaceConfirmListener implements ConfirmDialog.ConfirmListener {
    private final ConnectableCheckObserver observer;
    private final PenCheckBindingData response;

    ReplaceConfirmListener(ConnectableCheckObserver observer, PenCheckBindingData response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void onConfirm() {
        SearchPenActivity.connectPen(observer.activity, observer.name, observer.mac, response);
    }

    @Override
    public void onCancel() {

    }
}
