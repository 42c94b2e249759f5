/*
 * Request that, when w runs, calls load on what c_2.A0 returns for the stored client, passing x()
 * and the MediaLoadRequestData given to the constructor.
 */
package cast.media.requests;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

public final class LoadRequest extends i {
    public final c_2 client;
    public final MediaLoadRequestData data;

    public LoadRequest(c_2 client, MediaLoadRequestData mediaLoadRequestData) {
        super(client, false);
        this.data = mediaLoadRequestData;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        c_2.A0(this.client).load(x(), this.data);
    }
}
