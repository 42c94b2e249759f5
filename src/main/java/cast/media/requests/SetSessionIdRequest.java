/*
 * Request whose w calls setSessionId with the stored session id and null. Unlike the other
 * requests here, it does not pass x(), and it passes true to the i constructor.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

import java.util.List;

public final class SetSessionIdRequest extends i {
    public final c_2 client;
    public final String sessionId;

    public SetSessionIdRequest(c_2 client, boolean flag, String sessionId, List list) {
        super(client, true);
        this.sessionId = sessionId;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        c_2.A0(this.client).setSessionId(this.sessionId, null);
    }
}
