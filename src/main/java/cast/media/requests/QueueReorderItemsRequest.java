/*
 * Request whose w calls reorderQueueItemRange with x(), the item id, the insert-before index and
 * the count. It passes true to the i constructor.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

public final class QueueReorderItemsRequest extends i {
    public final c_2 client;
    public final int itemId;
    public final int count;
    public final int insertBeforeIndex;

    /**
     * The constructor takes insertBeforeIndex before count, and w passes them in that same order.
     */
    public QueueReorderItemsRequest(c_2 client, boolean flag, int itemId, int insertBeforeIndex, int count) {
        super(client, true);
        this.itemId = itemId;
        this.insertBeforeIndex = insertBeforeIndex;
        this.count = count;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        c_2.A0(this.client).reorderQueueItemRange(x(), this.itemId, this.insertBeforeIndex, this.count);
    }
}
