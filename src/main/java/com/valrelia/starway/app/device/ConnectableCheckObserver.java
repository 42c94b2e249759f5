/*
 * Handles the backend reply to the bind check the activity starts. On success, if a pen is already
 * connected, the user is asked to confirm the replacement, and the reply is carried into a
 * ReplaceConfirmListener; otherwise the pen is bound at once. On failure the connecting dialog is
 * closed and a status for the error code and message is shown.
 */
package com.valrelia.starway.app.device;

import android.util.Log;

import com.telrarix.module_bean.pen.PenCheckBindingData;
import com.telrarix.module_http.base.BaseObserver;

import app.dorlalio.PenConnectStatusHelper;
import app.dorlalio.PenConnectionManager;

import ui.dialog.ConfirmDialog;

public class ConnectableCheckObserver extends BaseObserver<PenCheckBindingData> {
    final SearchPenActivity activity;
    final String name;
    final String mac;

    ConnectableCheckObserver(SearchPenActivity activity, String name, String mac) {
        this.activity = activity;
        this.name = name;
        this.mac = mac;
    }

    @Override
    public void onSuccess(PenCheckBindingData response) {
        Log.e("SearchPenActivity", "Check connectable success");
        if (PenConnectionManager.getInstance().isConnected()) {
            // The reply can arrive after the page has started closing; in that case nothing is
            // shown and no connection is made.
            if (activity.isFinishing() || activity.isDestroyed()) return;
            new ConfirmDialog(activity, "只能连接一个智慧笔，连接当前设备，会断开已连接设备，是否确定连接？", "", "取消", "确定", new ReplaceConfirmListener(this, response)).showDialog();
        } else {
            SearchPenActivity.connectPen(activity, name, mac, response);
        }
    }

    @Override
    public void onFailure(Throwable e, int code, String errorMsg) {
        Log.e("SearchPenActivity", "Check connectable failed: code=" + code + ", msg=" + errorMsg);
        if (SearchPenActivity.getConnectDialog(activity) != null) SearchPenActivity.getConnectDialog(activity).dismiss();
        PenConnectStatusHelper.showConnectStatus(activity, code, errorMsg);
    }
}
