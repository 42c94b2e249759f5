package com.google.android.gms.cast;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;

import app.cast.session.h2_2;

import cast.internal.r;

public final class s_2 implements r {
    @Nullable
    public GoogleApiClient a;
    public final e_2 c;
    public long b;

    public s_2(e_2 mediaClient) {
        this.c = mediaClient;
        this.b = 0L;
    }

    @Override
    public final long E() {
        // b starts at 0 and is pre-incremented, so the first id returned is 1 and ids keep rising.
        return ++this.b;
    }

    @Override
    public final void a(String namespace, String message, long id, @Nullable String destinationId) {
        GoogleApiClient client = this.a;
        if (client == null) {
            throw new IllegalStateException("No GoogleApiClient available");
        }
        // The result of the send is handed to h2_2 together with the request id.
        a_2.k.i(client, namespace, message).h(new h2_2(this, id));
    }

    public final void b(@Nullable GoogleApiClient apiClient) {
        this.a = apiClient;
    }
}
