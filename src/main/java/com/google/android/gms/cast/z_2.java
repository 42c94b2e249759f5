package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

import cast.internal.q0_2;

public final class z_2 extends h0_2 {
    public final String t;

    public z_2(f0_2 api, GoogleApiClient apiClient, String appId) {
        super(apiClient);
        this.t = appId;
    }

    @Override
    public final void D(q0_2 session) throws RemoteException {
        try {
            String str = this.t;
            LaunchOptions launchOptions = new LaunchOptions();
            launchOptions.H(false);
            session.F0(str, launchOptions, this);
        } catch (IllegalStateException e) {
            C(2001);
        }
    }

    @Override
    public final void w(com.google.android.gms.common.api.a_2.b_2 client) throws RemoteException {
        D((q0_2) client);
    }
}
