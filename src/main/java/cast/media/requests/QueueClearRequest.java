/*
 * Request whose w calls clearQueue with x() on what c_2.A0 returns. Unlike most requests here, it
 * passes true to the i constructor.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

public final class QueueClearRequest extends i {
    public final c_2 client;

    public QueueClearRequest(c_2 client, boolean flag) {
        super(client, true);
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        c_2.A0(this.client).clearQueue(x());
    }
}
