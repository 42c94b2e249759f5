/*
 * Request that removes one entry. Its w wraps the stored int in a one-element array and calls
 * removeQueueItems with x() and the custom data.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import org.json.JSONObject;

public final class QueueRemoveSingleRequest extends i {
    public final c_2 client;
    public final JSONObject customData;
    public final int index;

    public QueueRemoveSingleRequest(c_2 client, int index, JSONObject customData) {
        super(client, false);
        this.index = index;
        this.customData = customData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        // removeQueueItems takes an array, so a stored value of 7 is sent as {7}.
        int[] itemIds = {this.index};
        c_2.A0(this.client).removeQueueItems(x(), itemIds, this.customData);
    }
}
