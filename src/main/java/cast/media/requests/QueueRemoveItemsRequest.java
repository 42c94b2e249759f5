/*
 * Request whose w calls removeQueueItems with x(), the stored item id array and the custom data,
 * on what c_2.A0 returns for the client.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import org.json.JSONObject;

public final class QueueRemoveItemsRequest extends i {
    public final c_2 client;
    public final JSONObject customData;
    /**
     * QueueRemoveSingleRequest makes the same call with a one-element array.
     */
    public final int[] itemIds;

    public QueueRemoveItemsRequest(c_2 client, int[] itemIds, JSONObject customData) {
        super(client, false);
        this.itemIds = itemIds;
        this.customData = customData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        c_2.A0(this.client).removeQueueItems(x(), this.itemIds, this.customData);
    }
}
