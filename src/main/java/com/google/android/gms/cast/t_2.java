package com.google.android.gms.cast;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public final class t_2 implements v5.s_2 {
    public final v_2 a;

    public t_2(v_2 request) {
        this.a = request;
    }

    @Override
    public final void b(String namespace, long requestId, int rcOrStatusCode, @Nullable Object response, long firstIgnored, long secondIgnored) {
        // Any response that is not a v5.p, including null, leaves the custom data null.
        v5.p result = response instanceof v5.p ? (v5.p) response : null;
        try {
            this.a.a(new w_2(new Status(rcOrStatusCode), result != null ? result.a : null));
        } catch (IllegalStateException e) {
            Log.e("RemoteMediaPlayer", "Result already set when calling onRequestCompleted", e);
        }
    }

    @Override
    public final void a(String namespace, long requestId, long firstIgnored, long secondIgnored) {
        try {
            this.a.a(new u_2(this.a, new Status(2103)));
        } catch (IllegalStateException e) {
            Log.e("RemoteMediaPlayer", "Result already set when calling onRequestReplaced", e);
        }
    }
}
