/*
 * Request whose w calls updateQueue with x(), the item array in the fourth slot and the custom
 * data. The number slots hold 0, -1L and 0, and the rest are null.
 */
package cast.media.requests;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import org.json.JSONObject;

public final class QueueLoadRequest extends i {
    public final c_2 client;
    public final JSONObject customData;
    /**
     * The same array reference is passed through, so any change made to it before w runs is what
     * updateQueue sees.
     */
    public final MediaQueueItem[] items;

    public QueueLoadRequest(c_2 client, MediaQueueItem[] items, JSONObject customData) {
        super(client, false);
        this.items = items;
        this.customData = customData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        JSONObject customData = this.customData;
        MediaQueueItem[] items = this.items;
        c_2.A0(this.client).updateQueue(x(), 0, -1L, items, 0, null, null, customData);
    }
}
