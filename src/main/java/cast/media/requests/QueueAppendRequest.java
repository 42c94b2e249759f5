/*
 * Request whose w calls updateQueue for the stored client with x(), -1 in the fifth slot and the
 * custom data. The other slots are left at 0, -1L or null.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import org.json.JSONObject;

public final class QueueAppendRequest extends i {
    public final c_2 client;
    public final JSONObject customData;

    public QueueAppendRequest(c_2 client, JSONObject customData) {
        super(client, false);
        this.customData = customData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        JSONObject customData = this.customData;
        c_2.A0(this.client).updateQueue(x(), 0, -1L, null, -1, null, null, customData);
    }
}
