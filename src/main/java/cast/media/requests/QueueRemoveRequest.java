/*
 * Request whose w calls updateQueue with x() and the custom data, putting the stored index, boxed,
 * in the seventh slot. The other slots hold 0, -1L or null.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import org.json.JSONObject;

public final class QueueRemoveRequest extends i {
    public final c_2 client;
    public final JSONObject customData;
    /**
     * The index is held as an int, so a value is always sent in the slot that other updateQueue
     * calls leave null.
     */
    public final int index;

    public QueueRemoveRequest(c_2 client, int index, JSONObject customData) {
        super(client, false);
        this.index = index;
        this.customData = customData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        int index = this.index;
        JSONObject customData = this.customData;
        c_2.A0(this.client).updateQueue(x(), 0, -1L, null, 0, null, index, customData);
    }
}
