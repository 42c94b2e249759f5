/*
 * Request whose w calls updateQueue with x(), Boolean.TRUE in the sixth slot and the custom data,
 * with 0, -1L or null elsewhere.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import org.json.JSONObject;

public final class QueueShuffleRequest extends i {
    public final c_2 client;
    public final JSONObject customData;

    public QueueShuffleRequest(c_2 client, boolean flag, JSONObject customData) {
        super(client, false);
        this.customData = customData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        JSONObject customData = this.customData;
        // The sixth slot takes a boxed Boolean, and the other updateQueue calls here leave it
        // null.
        Boolean shuffle = Boolean.TRUE;
        c_2.A0(this.client).updateQueue(x(), 0, -1L, null, 0, shuffle, null, customData);
    }
}
