/*
 * Request whose w calls updateQueue with x(), the item id, the position and the custom data. It
 * puts 0 in the fifth slot and null in the other slots.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import org.json.JSONObject;

public final class QueueItemUpdateRequest extends i {
    public final c_2 client;
    public final JSONObject customData;
    /**
     * The item id and position fill the second and third updateQueue slots, which the other queue
     * requests here leave at 0 and -1L.
     */
    public final int itemId;
    public final long position;

    public QueueItemUpdateRequest(c_2 client, int itemId, long position, JSONObject customData) {
        super(client, false);
        this.itemId = itemId;
        this.position = position;
        this.customData = customData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        JSONObject customData = this.customData;
        c_2.A0(this.client).updateQueue(x(), this.itemId, this.position, null, 0, null, null, customData);
    }
}
