package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

import cast.internal.q0_2;

public final class y_2 extends v5.e_2 {
    public final String t;
    public final String u;

    public y_2(f0_2 api, GoogleApiClient apiClient, String namespace, String message) {
        super(apiClient);
        this.t = namespace;
        this.u = message;
    }

    @Override
    public final void D(q0_2 session) throws RemoteException {
        try {
            session.J0(this.t, this.u, this);
        } catch (IllegalArgumentException | IllegalStateException e) {
            C(2001);
        }
    }

    @Override
    public final void w(com.google.android.gms.common.api.a_2.b_2 client) throws RemoteException {
        D((q0_2) client);
    }
}
