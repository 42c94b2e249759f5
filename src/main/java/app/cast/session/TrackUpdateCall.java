/*
 * A v_2 call whose D passes the stored int array, the stored index and the custom JSON to
 * reorderItems on the session's RemoteMediaQueueClient. Results go to the callbacks from E().
 */
package app.cast.session;

import com.google.android.gms.cast.e_2;
import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.cast.v_2;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

import media.ClientConnection;

public final class TrackUpdateCall extends v_2
{

    public final int[] trackIds;
    /**
     * Follows the id array in the reorderItems call and is forwarded unchanged, with no range
     * check here.
     */
    public final int index;
    public final JSONObject customData;

    public final e_2 session;

    public TrackUpdateCall(e_2 session, GoogleApiClient client, int[] trackIds, int index, JSONObject customData)
    {
        super(session, client);
        this.trackIds = trackIds;
        this.index = index;
        this.customData = customData;
        this.session = session;
    }

    @Override
    public final void D(ClientConnection connection) throws zzap {
        e_2.T(session).reorderItems(E(), trackIds, index, customData);
    }
}
