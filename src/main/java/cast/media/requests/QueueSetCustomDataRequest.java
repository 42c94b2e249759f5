/*
 * Request whose w calls setQueueCustomData with x() and the JSONObject given at construction,
 * passing the same reference unchanged.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import org.json.JSONObject;

public final class QueueSetCustomDataRequest extends i {
    public final c_2 client;
    public final JSONObject customData;

    public QueueSetCustomDataRequest(c_2 client, JSONObject customData) {
        super(client, false);
        this.customData = customData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        c_2.A0(this.client).setQueueCustomData(x(), this.customData);
    }
}
