/*
 * Request whose w calls setRepeatMode with x() and the stored custom data. No mode value is held
 * here, only the JSONObject from the constructor.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import org.json.JSONObject;

public final class QueueSetRepeatModeRequest extends i {
    public final c_2 client;
    public final JSONObject customData;

    public QueueSetRepeatModeRequest(c_2 client, JSONObject customData) {
        super(client, false);
        this.customData = customData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        c_2.A0(this.client).setRepeatMode(x(), this.customData);
    }
}
