/*
 * Request whose w calls reorderQueueItems with x(), the item id array, the insert-before index and
 * the custom data, on what c_2.A0 returns for the client.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import org.json.JSONObject;

public final class QueueReorderRequest extends i {
    public final c_2 client;
    public final JSONObject customData;
    /**
     * Unlike QueueReorderItemsRequest, this takes any array of ids rather than a start id and a
     * count.
     */
    public final int[] itemIds;
    public final int insertBeforeIndex;

    public QueueReorderRequest(c_2 client, int[] itemIds, int insertBeforeIndex, JSONObject customData) {
        super(client, false);
        this.itemIds = itemIds;
        this.insertBeforeIndex = insertBeforeIndex;
        this.customData = customData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        c_2.A0(this.client).reorderQueueItems(x(), this.itemIds, this.insertBeforeIndex, this.customData);
    }
}
