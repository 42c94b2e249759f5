/*
 * A queue request that jumps playback to an item already in the queue, starting at a given
 * position. D looks up the item's index through e_2.R. When the item is found, D sends the request
 * through the queue client from e_2.T, with replies routed by the callbacks from E().
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import cast.internal.q0_2;

public final class o extends v_2 {
    public final int w;
    public final long x;
    public final JSONObject y;
    public final e_2 z;

    public o(e_2 mediaClient, GoogleApiClient apiClient, int itemId, long position, JSONObject customData) {
        super(mediaClient, apiClient);
        this.w = itemId;
        this.x = position;
        this.y = customData;
        this.z = mediaClient;
    }

    @Override
    public final void D(q0_2 session) throws zzap {
        // An item that cannot be found completes the request with status 0.
        if (e_2.R(this.z, this.w) == -1) {
            a(new u_2(this, new Status(0)));
        } else {
            // Only the item id, start position and custom data carry values here; every other
            // argument is passed as null or 0.
            e_2.T(this.z).i(E(), this.w, this.x, null, 0, null, null, this.y);
        }
    }
}
