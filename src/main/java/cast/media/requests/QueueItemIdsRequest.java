/*
 * Request whose w calls fetchQueueItems with x() and the item ids given at construction. Like the
 * clear and reorder-range requests, it passes true to the i constructor.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

public final class QueueItemIdsRequest extends i {
    public final c_2 client;
    public final int[] itemIds;

    public QueueItemIdsRequest(c_2 client, boolean flag, int[] itemIds) {
        super(client, true);
        this.itemIds = itemIds;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        c_2.A0(this.client).fetchQueueItems(x(), this.itemIds);
    }
}
