/*
 * Request that inserts one MediaQueueItem. Its w wraps the item in a one-element array and calls
 * insertQueueItems with x(), the index, two zeros, the position and the custom data.
 */
package cast.media.requests;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import org.json.JSONObject;

public final class QueueInsertRequest extends i {
    public final c_2 client;
    public final JSONObject customData;
    public final MediaQueueItem item;
    public final int index;
    public final long position;

    public QueueInsertRequest(c_2 client, MediaQueueItem mediaQueueItem, int index, long position, JSONObject customData) {
        super(client, false);
        this.item = mediaQueueItem;
        this.index = index;
        this.position = position;
        this.customData = customData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        // insertQueueItems takes an array, so the single item is sent as {item}. A null item would
        // be sent as a one-element array holding null.
        MediaQueueItem[] items = {this.item};
        c_2.A0(this.client).insertQueueItems(x(), items, this.index, 0, 0, this.position, this.customData);
    }
}
