/*
 * Request that, when w runs, calls setActiveTracks on what c_2.A0 returns for the stored client,
 * passing x() and the track ids given at construction.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.c_2;
import com.google.android.gms.cast.framework.media.i;
import com.google.android.gms.cast.internal.zzap;

public final class ActiveTracksRequest extends i {
    public final c_2 client;
    public final long[] trackIds;

    public ActiveTracksRequest(c_2 client, long[] trackIds) {
        super(client, false);
        this.trackIds = trackIds;
        this.client = client;
    }

    @Override
    public final void w() throws zzap {
        c_2.A0(this.client).setActiveTracks(x(), this.trackIds);
    }
}
