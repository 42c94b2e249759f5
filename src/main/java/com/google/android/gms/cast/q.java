package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

import cast.internal.q0_2;

public final class q extends v_2 {
    public final MediaInfo w;
    public final boolean x;
    public final long y;
    public final long[] z;
    public final JSONObject A;
    public final e_2 B;

    public q(e_2 mediaClient, GoogleApiClient apiClient, MediaInfo mediaInfo, boolean autoplay, long playPosition, long[] activeTrackIds, JSONObject customData) {
        super(mediaClient, apiClient);
        this.w = mediaInfo;
        this.x = autoplay;
        this.y = playPosition;
        this.z = activeTrackIds;
        this.A = customData;
        this.B = mediaClient;
    }

    @Override
    public final void D(q0_2 session) {
        // v_2.w already holds this same monitor when it calls D, because B and v are the same
        // media client. Java monitors are reentrant, so this nested lock does not block.
        synchronized (e_2.U(this.B)) {
            v5.q queueClient = e_2.T(this.B);
            v5.s_2 callbacks = E();
            MediaLoadRequestData.a_2 builder = new MediaLoadRequestData.a_2();
            builder.j(this.w);
            builder.e(this.x);
            builder.h(this.y);
            builder.b(this.z);
            builder.i(this.A);
            queueClient.Q(callbacks, builder.a());
        }
    }
}
