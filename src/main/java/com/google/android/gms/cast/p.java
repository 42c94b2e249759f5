package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

import org.json.JSONObject;

import cast.internal.q0_2;

public final class p extends v_2 {
    public final int w;
    public final int x;
    public final JSONObject y;
    public final e_2 z;

    public p(e_2 mediaClient, GoogleApiClient apiClient, int itemIds, int newIndex, JSONObject customData) {
        super(mediaClient, apiClient);
        this.w = itemIds;
        this.x = newIndex;
        this.y = customData;
        this.z = mediaClient;
    }

    @Override
    public final void D(q0_2 session) throws zzap {
        int oldIndex = e_2.R(this.z, this.w);
        if (oldIndex == -1) {
            a(new u_2(this, new Status(0)));
            return;
        }
        if (this.x < 0) {
            Status status = new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", Integer.valueOf(this.x)));
            a(new u_2(this, status));
            return;
        }
        // Moving an item to the index it already holds is a no-op, so it finishes at once.
        if (oldIndex == this.x) {
            a(new u_2(this, new Status(0)));
            return;
        }
        MediaStatus mediaStatus = this.z.d();
        if (mediaStatus == null) {
            Status status2 = new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid MediaStatus"));
            a(new u_2(this, status2));
            return;
        }
        // When moving forward, the item is inserted before the one after the target index.
        MediaQueueItem item = mediaStatus.Y(this.x > oldIndex ? this.x + 1 : this.x);
        // For example, moving from index 1 to 3 looks up index 4, while moving from index 3 to 0
        // looks up index 0. When no item exists at the looked-up index, such as past the end of
        // the queue, 0 is sent as the insert-before id.
        int insertBeforeId = item != null ? item.E() : 0;
        e_2.T(this.z).a0(E(), new int[]{this.w}, insertBeforeId, this.y);
    }
}
