/*
 * A v_2 call whose D passes the stored int array and custom JSON to removeItems on the session's
 * RemoteMediaQueueClient, from e_2.T. Results go to the callbacks from E().
 */
package app.cast.session;

import com.google.android.gms.cast.e_2;
import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.cast.v_2;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

import media.ClientConnection;

public final class TrackSelectCall extends v_2 {

    /**
     * The ids are handed to removeItems as given; the array is not copied.
     */
    public final int[] trackIds;
    public final JSONObject customData;
    public final e_2 session;

    public TrackSelectCall(e_2 session, GoogleApiClient client, int[] trackIds, JSONObject customData)
    {
        super(session, client);
        this.trackIds = trackIds;
        this.customData = customData;
        this.session = session;

    }

    @Override
    public final void D(ClientConnection connection) throws zzap {
        e_2.T(session).removeItems(E(), trackIds, customData);
    }
}
