package com.google.android.gms.cast;

import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.r;

import java.lang.ref.WeakReference;

import cast.internal.q0_2;

@VisibleForTesting
public abstract class v_2 extends v5.w_2 {
    /**
     * E creates this on first use and then reuses it, so every reply for this request reaches the
     * same t_2.
     */
    public v5.s_2 t;
    /**
     * Holding the client weakly means this request does not keep it reachable, and w has to allow
     * for it being gone.
     */
    public final WeakReference u;
    public final e_2 v;

    public v_2(e_2 mediaClient, GoogleApiClient apiClient) {
        super(apiClient);
        this.v = mediaClient;
        this.u = new WeakReference<>(apiClient);
    }

    public final v5.s_2 E() {
        if (this.t == null) {
            this.t = new t_2(this);
        }
        return this.t;
    }

    @Override
    public final r k(Status status) {
        return new u_2(this, status);
    }

    public abstract void D(q0_2 session) throws zzap;

    @Override
    public final void w(com.google.android.gms.common.api.a_2.b_2 client) throws RemoteException {
        q0_2 session = (q0_2) client;
        synchronized (e_2.U(this.v)) {
            GoogleApiClient apiClient = (GoogleApiClient) this.u.get();
            if (apiClient != null) {
                // The message channel holds the client only while the request runs.
                e_2.S(this.v).b(apiClient);
                try {
                    D(session);
                } catch (IllegalArgumentException e) {
                    throw e;
                } catch (Throwable th) {
                    a(new u_2(this, new Status(2100)));
                }
                e_2.S(this.v).b(null);
            } else {
                a(new u_2(this, new Status(2100)));
            }
        }
    }
}
